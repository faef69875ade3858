/*
 * A pager that decides, for each gesture, whether the touch belongs to it or to its parent and the
 * list given through setListView. On touch down it claims the gesture. During a move it keeps the
 * gesture while the horizontal distance from the down point exceeds the vertical one, and releases
 * it otherwise. Up and cancel release it. Claiming stops the parent from intercepting and turns
 * off pull-down on the list, which must be a PullableListView set before the first touch.
 */
package com.valsadex.qcjr.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

import com.valsadex.qcjr.pulltorefreshAllView.PullableListView;

public class HomeFragmentSecondViewPage extends ViewPager {

    private float downX;
    private float downY;
    private ListView listView;

    public HomeFragmentSecondViewPage(Context context) {
        super(context);
    }

    public HomeFragmentSecondViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();

                getParent().requestDisallowInterceptTouchEvent(true);
                ((PullableListView)listView).setCanPullDown(false);

                break;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                ((PullableListView)listView).setCanPullDown(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: moving 30 across and 10 down keeps the gesture; 10 across and 30 down
                // hands it back.
                if (Math.abs(ev.getX() - downX) > Math.abs(ev.getY() - downY)) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    ((PullableListView)listView).setCanPullDown(false);

                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                    ((PullableListView)listView).setCanPullDown(true);
                }

                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                ((PullableListView)listView).setCanPullDown(true);
                break;
        }


        return super.dispatchTouchEvent(ev);
    }

    public void setListView(ListView listView) {
        this.listView = listView;
    }
}
