/*
 * Draws a pie chart from the values and labels arrays that ArcViewAdapter fills in, along with
 * total and showEmpty. onDraw stops when there is no data, then takes the view center and shrinks
 * the radius to fit the smaller measured side. It then paints either the data wedges or a blank
 * disc, followed by a leader line and text for one label. Each pass is wrapped in save/restore
 * because the label passes translate the canvas to the center, while the arc passes use view
 * coordinates. Wedges start at 180 degrees and sweep with negative angles.
 */
package com.valsadex.qcjr.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.valsadex.qcjr.R;

public class ArcView extends View {


    /**
     * Slice colors are picked by index modulo length; the default has two entries, so slices
     * alternate between them.
     */
    private int[] colors = {Color.parseColor("#FFFFFF"), getResources().getColor(R.color.colorPrimaryDark)};
    /**
     * Filled by ArcViewAdapter.setData; values and labels share indexes, and total is the sum of
     * values, which turns each value into a sweep angle.
     */
    double[] values;
    private Context context;
    String[] labels;
    double total;
    /**
     * Set by the adapter when total is 0; onDraw then draws a blank disc instead of sizing wedges
     * by total.
     */
    boolean showEmpty = false;

    public void setColors(int[] colors) {
        this.colors = colors;
        invalidate();
    }

    /**
     * Caps how many slices are drawn; it starts at 0, so nothing is drawn until this gets a
     * positive count.
     */
    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
        invalidate();
    }

    /**
     * Takes the radius directly, unlike the ringDiameter attribute, which is halved; onDraw may
     * still shrink it.
     */
    public void setRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    private int maxNum;
    private int radius;
    private int radiusOffset;
    private int textSize;
    private int centerX;
    private int centerY;
    private Paint arcPaint;
    private Paint textPaint;
    private int measuredHeight;
    private int measuredWidth;

    /**
     * Reads the label text size, the ring diameter (halved into radius by integer division) and
     * how far label anchors sit beyond the ring; missing attributes fall back to 5, 5 and 0
     * pixels.
     */
    public ArcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ArcView);
        textSize = ta.getDimensionPixelSize(R.styleable.ArcView_labelTextSize, 5);
        radius = ta.getDimensionPixelSize(R.styleable.ArcView_ringDiameter, 5) / 2;
        radiusOffset = ta.getDimensionPixelSize(R.styleable.ArcView_ringOffset, 0);
        initPaints();

    }

    /**
     * Without attributes, textSize, radius and radiusOffset stay 0.
     */
    public ArcView(Context context) {
        super(context);
        this.context = context;
        initPaints();
    }

    private void initPaints() {
        arcPaint = new Paint();
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setAntiAlias(true);
        textPaint = new Paint();
        // Paints are built after the attributes are read, so textPaint picks up textSize.
        textPaint.setTextSize(textSize);
        textPaint.setStrokeWidth(3);
        textPaint.setAntiAlias(true);
        textPaint.setColor(getResources().getColor(R.color.colorPrimaryDark));
    }

    private void drawEmptyLabels(Canvas canvas) {
        // Moves the origin to the view center; the restore in onDraw undoes this.
        canvas.translate(centerX, centerY);
        arcPaint.setStrokeWidth(4);
        // startAngle is an int, so each compound subtraction truncates the running start angle.
        for (int i = 0, startAngle = 180; i < (maxNum < values.length ? maxNum : values.length); i++) {
            // no data: every slice uses a fixed one-degree step
            float angle = 1;
            if (i == 1) {
                drawLabel(canvas, startAngle, -angle, labels[i], colors[i % colors.length]);
            }
            startAngle += -angle;
        }
    }

    private void drawLabel(Canvas canvas, int startAngle, float angle, String label, int color) {

        arcPaint.setColor(color);
        // The anchor sits at radius + radiusOffset along the slice's start angle.
        // (startAngle * 2) / 2 is integer arithmetic and yields startAngle.
        float ax = (float) ((radius + radiusOffset) * Math.cos((startAngle * 2) / 2 * Math.PI / 180));
        float ay = (float) ((radius + radiusOffset) * Math.sin((startAngle * 2) / 2 * Math.PI / 180));
        // The factor radius - radius is 0, so bx and by are 0 and the leader line runs from the
        // translated origin, the view center, out to the anchor.
        float bx = (float) ((radius - radius) * Math.cos((startAngle * 2 + angle) / 2 * Math.PI / 180));
        float by = (float) ((radius - radius) * Math.sin((startAngle * 2 + angle) / 2 * Math.PI / 180));
        canvas.drawLine(bx, by, ax, ay, arcPaint);
        int offset;
        // The sign of offset picks the text side. Example: centerX 200, no padding, ax 80 gives
        // 180 - 80 = 100, so text starts at ax + 20; ax -80 gives -180 + 80 = -100, so text ends
        // 20 left of the anchor.
        if (ax > 0) {
            offset = centerX - getPaddingRight() - 20;
        } else {
            offset = -centerX + getPaddingLeft() + 20;
        }
        offset = (int) (offset - ax);
        Rect rect = new Rect();
        // Bounds are measured on the label alone, without the prefix added when drawing.
        textPaint.getTextBounds(label, 0, label.length(), rect);
        textPaint.getTextBounds(label, 0, label.length(), rect);
        int tpWidth = rect.width() - 10;
        // The end index is label.length() + 1 so the added "¥" prefix is counted.
        canvas.drawText("¥" + label, 0, label.length() + 1, offset > 0 ? ax + 20 : ax - tpWidth - 20, ay - 5, textPaint);
        // Horizontal rule at the anchor's height, under the text whose baseline is 5 pixels
        // higher; it reaches width + 40 to the right or width + 20 to the left.
        canvas.drawLine(ax, ay, offset > 0 ? (ax + rect.width()) + 2 * 20: ax - rect.width() - 20, ay, arcPaint);

    }

    private void drawLabels(Canvas canvas) {
        canvas.translate(centerX, centerY);
        arcPaint.setStrokeWidth(4);
        for (int i = 0, startAngle = 180; i < (maxNum < values.length ? maxNum : values.length); i++) {
            // The sweep is the value's share of 360 degrees; values {30, 90} with total 120 give
            // 90 and 270.
            float angle = (float) (values[i] * 1.0 / total * 360);
            // Only the slice at index 1 gets a label; the others just advance startAngle, so index
            // 1's angle matches its wedge.
            if (i == 1) {
                drawLabel(canvas, startAngle, -angle, labels[i], colors[i % colors.length]);
            }
            startAngle += -angle;
        }
    }

    private void drawArcs(Canvas canvas) {
        // Bounds are in view coordinates, since this pass does not translate the canvas.
        RectF useRectF = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        for (int i = 0, startAngle = 180; i < (maxNum < values.length ? maxNum : values.length); i++) {
            float angle = (float) (values[i] * 1.0 / total * 360);
            arcPaint.setColor(colors[i % colors.length]);
            // useCenter true draws filled wedges, and the negative sweep runs counterclockwise;
            // with the example above, the first wedge covers 180 to 90 and the next starts at 90.
            canvas.drawArc(useRectF, startAngle, -angle, true, arcPaint);
            startAngle += -angle;
        }
    }

    private void drawEmptyArcs(Canvas canvas) {
        RectF useRectF = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        for (int i = 0, startAngle = 180; i < (maxNum < values.length ? maxNum : values.length); i++) {
            // Each iteration paints the same full disc in colors[0], so any count yields one disc.
            float angle = -360;
            arcPaint.setColor(colors[0]);
            canvas.drawArc(useRectF, startAngle, angle, true, arcPaint);
            startAngle += angle;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until setData has supplied at least one item.
        if (values == null || values.length == 0) {
            return;
        }
        // The center is in the view's own coordinates, taken from its current size.
        centerX = (getRight() - getLeft()) / 2;
        centerY = (getBottom() - getTop()) / 2;
        // The smaller of the spec sizes stored by onMeasure.
        int height = measuredHeight > measuredWidth ? measuredWidth : measuredHeight;
        // A radius that is too large is replaced, and the field keeps the new value. Example: side
        // 400, padding 20 and 20, radius 300 exceeds 200, so radius becomes (int)(360 / 3.5) =
        // 102.
        if (radius > height / 2) {
            radius = (int) ((height - getPaddingTop() - getPaddingBottom()) / 3.5);
        }
        if (showEmpty) {
            canvas.save();
            drawEmptyArcs(canvas);
            canvas.restore();
            canvas.save();
            drawEmptyLabels(canvas);
            canvas.restore();
        } else {
            canvas.save();
            drawArcs(canvas);
            canvas.restore();
            canvas.save();
            drawLabels(canvas);
            canvas.restore();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Stores the spec sizes, not the final measured size, for the radius check in onDraw.
        measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        measuredWidth = MeasureSpec.getSize(widthMeasureSpec);

    }
}
