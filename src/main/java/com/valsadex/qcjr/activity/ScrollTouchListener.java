/*
 * Hands move gestures between the touched view and the activity's outer scrollView. At the view's
 * top, the outer view is told not to intercept; at the bottom, interception is allowed again.
 * Returning false lets the touched view still handle every event.
 */
package com.valsadex.qcjr.activity;

import android.view.MotionEvent;
import android.view.View;

class ScrollTouchListener implements View.OnTouchListener {
    final GoodsActivityCopy activity;
    ScrollTouchListener(GoodsActivityCopy activity) { this.activity=activity; }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                // 滑到顶端时禁止外层scrollView拦截事件，滑到底部时交还
                int scrollY = v.getScrollY();
                int height = v.getHeight();
                int scrollViewMeasuredHeight = activity.scrollView.getChildAt(0).getMeasuredHeight();
                if (scrollY == 0) {
                    activity.scrollView.requestDisallowInterceptTouchEvent(true);
                }
                // The bottom counts when scroll offset plus visible height equals the first
                // child's measured height, for example 600 + 400 = 1000.
                if ((scrollY + height) == scrollViewMeasuredHeight) {
                    activity.scrollView.requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_UP:
                break;
        }
        return false;
    }
}
