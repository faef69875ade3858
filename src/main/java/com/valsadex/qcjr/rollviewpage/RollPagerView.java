/*
 * Wraps a HomeFragmentSecondViewPage that fills the layout, and advances it one page every DELAY
 * milliseconds through a Runnable it posts to itself. roll() removes any pending post before
 * adding one, so at most one advance is queued at a time. Attaching starts the timer and detaching
 * cancels it. A finger on the banner holds it until the finger is released.
 */
package com.valsadex.qcjr.rollviewpage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.valsadex.qcjr.view.HomeFragmentSecondViewPage;

/**
 * Banner: a pager that moves on to the next page every few seconds and stands still while it is
 * touched.
 */
public class RollPagerView extends RelativeLayout implements Runnable {
    private static final int DELAY = 3000;
    private final HomeFragmentSecondViewPage viewPager;

    public RollPagerView(Context context) {
        this(context, null);
    }

    public RollPagerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RollPagerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        viewPager = new HomeFragmentSecondViewPage(context);
        addView(viewPager, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public HomeFragmentSecondViewPage getViewPager() {
        return viewPager;
    }

    public void setAdapter(LoopPagerAdapter adapter) {
        viewPager.setAdapter(adapter);
        // Starts at the middle page: for example, 4 real pages give 4 * 1000 / 2 = 2000, which is
        // real page 0 with 2000 pages free on each side.
        viewPager.setCurrentItem(adapter.getRealCount() * LoopPagerAdapter.LOOPS / 2, false);
    }

    private void roll() {
        removeCallbacks(this);
        postDelayed(this, DELAY);
    }

    @Override
    public void run() {
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        roll();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        roll();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            removeCallbacks(this);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            // Release restarts the full delay, so the next advance comes DELAY ms after the finger
            // lifts.
            roll();
        }
        return super.dispatchTouchEvent(ev);
    }
}
