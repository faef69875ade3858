/*
 * Keeps a single vertical offset that onLayout applies to header, content and footer together.
 * Touch moves change it directly, and run() animates it toward target in 16 ms steps. A state
 * machine gates gestures: only INIT accepts a pull, a release past dist or autoRefresh enters
 * REFRESHING or LOADING, and an end call moves to DONE and slides back after 500 ms. Reaching zero
 * in DONE returns to INIT. The first XML child is the content and must implement Pullable.
 */
package com.valsadex.qcjr.pulltorefreshAllView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Puts a header above and a footer below its one Pullable child. Letting go of a pull-down past
 * the header calls onRefresh, letting go of a pull-up past the footer calls onLoadMore.
 * endRefresh(result) ends the refresh and endLoadMore(result) ends the load-more, result 0 for success
 * and 1 for failure; autoRefresh() starts a refresh itself.
 */
public class PullToRefreshLayout extends RelativeLayout implements Runnable {
    private static final int INIT = 0, REFRESHING = 1, LOADING = 2, DONE = 3;
    // pull, release, running, success, failure
    private static final String[] HEAD = {"下拉刷新", "释放立即刷新", "正在刷新...", "刷新成功", "刷新失败"};
    private static final String[] FOOT = {"上拉加载更多", "释放立即加载", "正在加载...", "加载成功", "加载失败"};
    private final TextView head;
    private final TextView foot;
    /**
     * Trigger distance and header/footer height, 60 dp, which is 120 px at density 2.
     */
    private final int dist;
    private View content;
    private RefreshListener listener;
    private int state = INIT;
    // > 0 while the header shows, < 0 while the footer shows
    private float offset;
    private float target;
    private float lastY;

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        dist = (int) (60 * getResources().getDisplayMetrics().density);
        head = new TextView(context);
        foot = new TextView(context);
        head.setGravity(Gravity.CENTER);
        foot.setGravity(Gravity.CENTER);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Taken before head and foot are added, so index 0 is the inflated child;
        // dispatchTouchEvent casts it to Pullable.
        content = getChildAt(0);
        addView(head, LayoutParams.MATCH_PARENT, dist);
        addView(foot, LayoutParams.MATCH_PARENT, dist);
    }

    public void setOnRefreshListener(RefreshListener listener) {
        this.listener = listener;
    }

    public void autoRefresh() {
        start(REFRESHING);
    }

    public void endRefresh(int result) {
        if (state == REFRESHING) {
            // A result of 0 picks HEAD[3] and 1 picks HEAD[4]; the call does nothing unless a
            // refresh is running.
            end(head, HEAD[3 + result]);
        }
    }

    public void endLoadMore(int result) {
        if (state == LOADING) {
            end(foot, FOOT[3 + result]);
        }
    }

    private void start(int newState) {
        // State is set before the listener runs, so a listener that ends at once inside onRefresh
        // or onLoadMore still takes effect.
        state = newState;
        if (newState == REFRESHING) {
            head.setText(HEAD[2]);
            moveTo(dist, 0);
            if (listener != null) {
                listener.onRefresh(this);
            }
        } else {
            foot.setText(FOOT[2]);
            moveTo(-dist, 0);
            if (listener != null) {
                listener.onLoadMore(this);
            }
        }
    }

    private void end(TextView view, String text) {
        state = DONE;
        view.setText(text);
        moveTo(0, 500);
    }

    private void moveTo(float to, long delay) {
        target = to;
        // Dropping any pending step keeps a single animation chain running.
        removeCallbacks(this);
        postDelayed(this, delay);
    }

    /**
     * One animation step of the header or footer towards target.
     */
    @Override
    public void run() {
        // Each step closes a third of the gap: from 0 toward 120 it goes 40, 66.7, 84.4 and so on
        // until within 1 px, then snaps.
        offset += (target - offset) / 3;
        if (Math.abs(target - offset) < 1) {
            offset = target;
            // DONE ends only once the header or footer is fully hidden, so pulls stay blocked
            // during the slide back.
            if (offset == 0 && state == DONE) {
                state = INIT;
            }
        } else {
            postDelayed(this, 16);
        }
        requestLayout();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // half the finger's way, so the pull feels heavy
                float dy = (ev.getY() - lastY) / 2;
                lastY = ev.getY();
                Pullable pullable = (Pullable) content;
                // && binds before ||, so this branch runs while the header is already out, or when
                // a downward move starts at rest with the child at its top. Clamping at 0 keeps an
                // upward move from carrying into the footer.
                if (state == INIT && (offset > 0 || offset == 0 && dy > 0 && pullable.canPullDown())) {
                    offset = Math.max(0, offset + dy);
                    head.setText(HEAD[offset < dist ? 0 : 1]);
                } else if (state == INIT && (offset < 0 || offset == 0 && dy < 0 && pullable.canPullUp())) {
                    offset = Math.min(0, offset + dy);
                    foot.setText(FOOT[-offset < dist ? 0 : 1]);
                } else {
                    // Outside INIT, or with nothing to pull, the child gets the move unchanged.
                    break;
                }
                removeCallbacks(this);
                requestLayout();
                // the child stops scrolling or clicking while the layout is pulled
                ev.setAction(MotionEvent.ACTION_CANCEL);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Releases while refreshing or loading change nothing, so the offset stays at plus
                // or minus dist until the matching end call.
                if (state == INIT) {
                    if (offset >= dist) {
                        start(REFRESHING);
                    } else if (offset <= -dist) {
                        start(LOADING);
                    } else {
                        moveTo(0, 0);
                    }
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // At offset 0 the header sits just above the top edge and the footer just below the
        // content, hidden when the content fills the layout.
        int y = (int) offset;
        int height = content.getMeasuredHeight();
        head.layout(0, y - dist, r - l, y);
        content.layout(0, y, r - l, y + height);
        foot.layout(0, y + height, r - l, y + height + dist);
    }

    /**
     * An empty list counts as at the top, so it can be pulled down.
     */
    static boolean atTop(AbsListView list) {
        return list.getChildCount() == 0
                || list.getFirstVisiblePosition() == 0 && list.getChildAt(0).getTop() >= list.getPaddingTop();
    }

    /**
     * An empty list is never at the end, so it cannot be pulled up; otherwise the last adapter
     * item must be visible with its bottom inside the padding.
     */
    static boolean atEnd(AbsListView list) {
        int count = list.getChildCount();
        return count > 0 && list.getLastVisiblePosition() == list.getCount() - 1
                && list.getChildAt(count - 1).getBottom() <= list.getHeight() - list.getPaddingBottom();
    }
}
