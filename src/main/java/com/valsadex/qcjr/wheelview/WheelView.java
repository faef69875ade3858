/*
 * ScrollView holding one vertical LinearLayout of item views. onMeasure takes the row height from
 * the first child, pads the column so any item can sit in the middle row, and fixes the view
 * height to visibleItems rows; item i is then in the middle exactly at scrollY = i * itemHeight.
 * On release, run() polls until scrolling stops, snaps to the nearest row, updates currentItem
 * through select and notifies the listeners.
 */
package com.valsadex.qcjr.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.valsadex.qcjr.wheelview.adapters.AbstractWheelTextAdapter;

import java.util.ArrayList;

/**
 * Column of items, visibleItems high, whose middle row between two lines is the current item.
 * After a touch or fling it comes to rest on the nearest item, then tells the changing listeners
 * if the current item changed and the scrolling listeners that it has finished.
 */
public class WheelView extends ScrollView implements Runnable {
    final LinearLayout items;
    private final Paint linePaint = new Paint();
    private final ArrayList<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
    private final ArrayList<OnWheelScrollListener> scrollingListeners = new ArrayList<OnWheelScrollListener>();
    private int visibleItems = 5;
    /**
     * Height of the first child; every row is taken to be that tall. It stays 0 until the first
     * measure with children.
     */
    private int itemHeight;
    private int currentItem;
    /**
     * Set to -1 on release, so the first poll in run() always sees a change and waits another 50
     * ms.
     */
    private int lastScrollY;
    private boolean scrolling;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setVerticalScrollBarEnabled(false);
        linePaint.setColor(0xFFCCCCCC);
        items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        addView(items);
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
    }

    public void setViewAdapter(AbstractWheelTextAdapter adapter) {
        items.removeAllViews();
        for (int i = 0; i < adapter.getItemsCount(); i++) {
            items.addView(adapter.getItem(i, null, items));
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        // Before the first measure itemHeight is 0, so this scrolls to the top. onLayout later
        // scrolls to currentItem with the measured height.
        scrollTo(0, index * itemHeight);
        select(index);
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    private void select(int index) {
        int old = currentItem;
        currentItem = index;
        // Listeners hear only real changes; setting the same index again is silent.
        if (old != index) {
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, index);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (items.getChildCount() > 0) {
            // blank room above and below lets the first and last items reach the middle row
            itemHeight = items.getChildAt(0).getMeasuredHeight();
            // For example, visibleItems 5 and itemHeight 40 give 80 px of room above and below and
            // a view 200 px tall.
            int room = itemHeight * (visibleItems / 2);
            items.setPadding(0, room, 0, room);
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight * visibleItems, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Skipped during a gesture, so a layout pass does not move the wheel away from the finger.
        if (!scrolling) {
            scrollTo(0, currentItem * itemHeight);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // The canvas is offset by the scroll, so adding getScrollY keeps both lines fixed around
        // the middle row on screen.
        int top = getScrollY() + itemHeight * (visibleItems / 2);
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The first event of any touch, a tap included, starts a scroll session.
        if (!scrolling) {
            scrolling = true;
            for (OnWheelScrollListener listener : scrollingListeners) {
                listener.onScrollingStarted(this);
            }
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            lastScrollY = -1;
            // Removed first, so repeated releases leave only one poll queued.
            removeCallbacks(this);
            postDelayed(this, 50);
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Waits for a fling to stop, then settles on the nearest item.
     */
    @Override
    public void run() {
        int y = getScrollY();
        if (y != lastScrollY) {
            lastScrollY = y;
            postDelayed(this, 50);
            return;
        }
        // For example, y 130 and itemHeight 40 give 3.25, which rounds to item 3 and settles at
        // 120. With no measured rows the index is 0.
        int index = itemHeight == 0 ? 0 : Math.round((float) y / itemHeight);
        smoothScrollTo(0, index * itemHeight);
        // Cleared before select, so listeners already see the wheel at rest.
        scrolling = false;
        select(index);
        for (OnWheelScrollListener listener : scrollingListeners) {
            listener.onScrollingFinished(this);
        }
    }
}
