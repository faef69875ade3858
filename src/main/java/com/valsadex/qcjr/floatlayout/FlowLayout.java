/*
 * Places children left to right and starts a new line whenever the next child, margins included,
 * would pass the right edge. onMeasure runs this wrapping to add up line heights, spacing and
 * vertical padding; onLayout repeats it to place each child, fill lineCounts and store
 * usableWidth. rearrangeChildren reads that stored width and measured sizes, so it only makes
 * sense after a layout pass; it regroups children with a repeated 0/1 knapsack so each line is
 * packed close to usableWidth, then re-adds them in that order.
 */
package com.valsadex.qcjr.floatlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.valsadex.qcjr.R;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

/**
 * 流式布局:子view从左向右依次排列,一行放不下时换到下一行
 */

public class FlowLayout extends ViewGroup {
    /**
     * lineSpacing表示行间距
     */
    private int lineSpacing=0;
    /**
     * 上下文参数
     */
    private Context context;







    public FlowLayout(Context context) {
        this(context,null);
    }
    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }
    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context=context;
        // lineSpacing comes from the FlowLayout styleable in pixels, defaulting to 0, and is added
        // between lines in both onMeasure and onLayout; the TypedArray must be recycled once read.
        TypedArray a = context.obtainStyledAttributes(attrs,R.styleable.FlowLayout);
        lineSpacing = a.getDimensionPixelSize(R.styleable.FlowLayout_lineSpacing,0);
        a.recycle();
    }

    /**
     * 用背包算法把子view分配到各行,每行尽量填满可用宽度,结果按顺序放入reorderedViews
     *
     * @param views 待分配的子view
     * @param widthes 各子view占用的宽度
     */
    private void distributeItems(View[] views, int[] widthes)
    {
        int nCount = views.length;// 待分配的view个数
        int[][] ppiCapacityBag ;// C[num][capacity],装箱容量矩阵
        // Row i, column j holds the largest total width some subset of the first i views reaches
        // without exceeding j; widths were clamped to usableWidth, so j - m never goes negative.
        ppiCapacityBag = (int[][]) Array.newInstance(int.class, nCount + 1, usableWidth + 1);
        for (int i = 0; i < nCount + 1; i++)
        {
            for (int j = 0; j < usableWidth; j++)
            {
                ppiCapacityBag[i][j] = 0;
            }
        }
        boolean[] abBagesLoad = new boolean[nCount];// 是否装入标志
        for (int i = 0; i < nCount; i++)
        {
            abBagesLoad[i] = false;
        }
        // 按动态规划计算前n个view在各容量下能装入的最大宽度
        int n=1;
        // Example with usableWidth 10 and widths 6, 5, 4: row 1 holds 6 from column 6, row 2 at
        // column 6 stays 6, and row 3 at column 10 becomes row2[6] + 4 = 10.
        for (; n <= nCount; ++n)
        {
            int m=widthes[n-1];
            for (int j = m; j <= usableWidth; ++j)
            {
                ppiCapacityBag[n][j] = ppiCapacityBag[n - 1][j] > ppiCapacityBag[n - 1][j - m] + m ? ppiCapacityBag[n - 1][j]
                        : ppiCapacityBag[n - 1][j - m] + m;
            }
        }
        // 根据矩阵逆推,找出具体的装入方案
        int j = usableWidth;
        // A view is loaded when its cell equals the cell above at j minus its width, plus that
        // width; in the example view 3 is taken leaving 6, view 2 is not, view 1 is, so this line
        // gets views 1 and 3.
        for (int i = nCount; i > 0; --i)
        {
            // Stops at the first view wider than the remaining capacity, leaving it and every
            // earlier unloaded view for a later line.
            if (j < widthes[i - 1])// 剩余容量不足,结束逆推
            {
                break;
            }
            if (ppiCapacityBag[i][j] == ppiCapacityBag[i - 1][j - (widthes[i - 1])]
                    + widthes[i - 1])// 第i个view被装入这一行
            {
                abBagesLoad[i - 1] = true;
                j = j - widthes[i - 1];
            }
        }
        // Loaded views are appended in their original order, and nCount drops to the number still
        // waiting.
        for (int i = 0; i < abBagesLoad.length; i++)
        {
            if (abBagesLoad[i])
            {
                reorderedViews.add(views[i]);
                nCount--;
            }
        }
        if (nCount == 0)
            return;
        // 否则需要计算剩余的
        View[] rest_views = new View[nCount];
        int[] rest_widthes = new int[nCount];
        int restIndex = 0;
        for (int i = 0; i < abBagesLoad.length; i++)
        {
            if (abBagesLoad[i] == false)
            {
                rest_views[restIndex] = views[i];
                rest_widthes[restIndex] = widthes[i];
                restIndex++;
            }
        }
        // Each call adds one line's worth of views to reorderedViews and recurses on the
        // leftovers, with their widths kept in step.
        distributeItems(rest_views, rest_widthes);
    }

    /**
     * Accumulates the result across the recursive calls; rearrangeChildren clears it after
     * re-adding so the next call starts empty.
     */
    List<View> reorderedViews = new ArrayList<View>();
    /**
     * Per line, how many children onLayout placed; rebuilt each layout, with one entry even when
     * there are no children.
     */
    List<Integer> lineCounts = new ArrayList<Integer>();

    /**
     * Written only in onLayout as the width between paddings; it is the knapsack capacity and
     * stays 0 until the first layout.
     */
    private int usableWidth;
    /**
     * Reorders the non-FlowIgnoredView children by width plus horizontal margins; removing and
     * re-adding them requests a new layout that places them in the new order.
     */
    public void rearrangeChildren()
    {
        int count = getChildCount();
        if (count == 0)
        {
            return;
        }
        int tmpCount=0;
        for (int i=0;i<count;i++)
        {
            View child = getChildAt(i);
            if(child instanceof FlowIgnoredView){
                continue;
            }
            tmpCount++;
        }
        View[] views = new View[tmpCount];
        int[] widthes = new int[tmpCount];
        int j=0;
        for (int i = 0; i < count; ++i)
        {
            View child =getChildAt(i);
            if(child instanceof FlowIgnoredView){
                continue;
            }
            views[j] = child;
            LayoutParams childParams = child.getLayoutParams();
            int childWidth  = child.getMeasuredWidth();
            // Margins are added so these widths match the childTotalWidth onLayout uses for its
            // wrap test.
            if (childParams instanceof MarginLayoutParams)
            {
                MarginLayoutParams mlp = (MarginLayoutParams)childParams;
                childWidth +=mlp.leftMargin;
                childWidth+=mlp.rightMargin;
            }
            widthes[j] = childWidth;
            j++;
        }
        // Clamping lets a view wider than a line still fill a line alone and keeps j - m inside
        // the matrix.
        for (int i = 0; i < widthes.length; i++)
        {
            widthes[i] = widthes[i] > usableWidth ? usableWidth : widthes[i];
        }
        distributeItems(views, widthes);
        removeAllViews();
        for (View view : reorderedViews)
        {
            addView(view);
        }
        reorderedViews.clear();
    }

    /**
     * These overrides create MarginLayoutParams, so children inflated from XML or added without
     * params carry margins that measuring and layout read.
     */
    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(super.generateDefaultLayoutParams());
    }
    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int paddingLeft= getPaddingLeft();
        int paddingRight= getPaddingRight();
        int paddingTop= getPaddingTop();
        int width = r-l;
        usableWidth=width-paddingLeft-paddingRight;

        int left = 0, top = 0, right = 0, bottom = 0;
        // Starting at both paddings makes the test against the full width equal to testing content
        // against usableWidth.
        int lineWidth = paddingLeft+paddingRight;
        // 当前行的顶部以及下一个子view的起始横坐标
        int lineTop = paddingTop;
        int lineLeft = paddingLeft;
        int lineHeight = 0;
        int childTotalWidth = 0;
        int lineNumChildren=0;
        lineCounts.clear();
        for (int i = 0; i < getChildCount(); i++)
        {
            final View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;

            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            ViewGroup.LayoutParams lp = child.getLayoutParams();
            int leftMargin =0,topMargin =0,rightMargin =0, bottomMargin=0;
            if (lp instanceof MarginLayoutParams){
                MarginLayoutParams mlp = (MarginLayoutParams)lp;
                leftMargin = mlp.leftMargin;
                rightMargin=mlp.rightMargin;
                topMargin = mlp.topMargin;
                bottomMargin = mlp.bottomMargin;
            }

            left = lineLeft + leftMargin;
            top = lineTop + topMargin;
            right = lineLeft + leftMargin + childWidth;
            bottom = lineTop + topMargin + childHeight;

            childTotalWidth = childWidth + leftMargin + rightMargin;
            int childTotalHeight = childHeight + topMargin + bottomMargin;


            // 另起一行
            if (lineWidth + childTotalWidth > width)
            {
                lineCounts.add(lineNumChildren);
                lineTop += lineSpacing + lineHeight;
                top = lineTop + topMargin;
                bottom = lineTop + topMargin + childHeight;
                left = paddingLeft+leftMargin;
                right = paddingLeft+leftMargin+childWidth;
                lineWidth =paddingLeft+paddingRight;
                lineLeft = paddingLeft;
                lineHeight = 0;
                lineNumChildren=0;
            }

            // Line height is the tallest child including vertical margins; the next line starts
            // below it plus lineSpacing.
            if (childTotalHeight > lineHeight)
            {
                lineHeight = childTotalHeight;
            }

            child.layout(left, top, right, bottom);

            lineNumChildren++;
            lineWidth += childTotalWidth;
            lineLeft += childTotalWidth;
        }
        // Records the count of the last, unfinished line.
        lineCounts.add(lineNumChildren);
    }
    // 接下来决定整个FlowLayout是长是短
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int paddingLeft =getPaddingLeft();
        int paddingRight=getPaddingRight();
        int paddingTop=getPaddingTop();
        int paddingBottom=getPaddingBottom();
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        // 宽度总是使用sizeWidth;高度在精确模式下使用sizeHeight,否则使用计算出的值
        int width = 0;
        int height = 0;

        // 每一行的宽度和高度
        int lineWidth = paddingLeft+paddingRight;
        int lineHeight = 0;
        // 子元素个数
        int cCount = getChildCount();

        for (int i = 0; i < cCount; i++){
            View child = getChildAt(i);
            if (child.getVisibility() ==GONE)continue;

            int childTotalWidth = 0;
            int childTotalHeight = 0;

           ViewGroup.LayoutParams params = child.getLayoutParams();
            // heightUsed is paddingTop plus the finished lines above, so children on lower lines
            // are measured against less remaining height.
            if (params instanceof MarginLayoutParams){
                // 测量该view,已用高度为当前行之上的高度
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, paddingTop + height);
                MarginLayoutParams mlp = (MarginLayoutParams)params;
                childTotalWidth =  mlp.leftMargin;
                childTotalWidth +=mlp.rightMargin;
                childTotalHeight +=mlp.topMargin;
                childTotalHeight += mlp.bottomMargin;
            }else {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
            }
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            childTotalWidth += childWidth;
            childTotalHeight += childHeight;

            //另起一行换行
            if (lineWidth + childTotalWidth > sizeWidth){
                height += lineHeight;
                height +=lineSpacing;
                lineWidth = paddingLeft+paddingRight;
                lineHeight = 0;
            }

            if (childTotalHeight > lineHeight){
                lineHeight = childTotalHeight;
            }
            lineWidth += childTotalWidth;
        }

        // Width always takes the spec size, whatever its mode.
        width = sizeWidth;
        // 精确模式
        if (modeHeight == MeasureSpec.EXACTLY){
            height = sizeHeight;
        }else {
            height += lineHeight;
            height += paddingTop;
            height += paddingBottom;
        }
        setMeasuredDimension(width, height);
    }

}
