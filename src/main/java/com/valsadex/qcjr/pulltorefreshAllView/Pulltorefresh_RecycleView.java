/*
 * RecyclerView content for PullToRefreshLayout that judges its ends only by whether it can still
 * scroll, with no flags.
 */
package com.valsadex.qcjr.pulltorefreshAllView;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * RecyclerView that can be pulled down at its top and up at its end.
 */
public class Pulltorefresh_RecycleView extends RecyclerView implements Pullable {
    public Pulltorefresh_RecycleView(Context context) {
        super(context);
    }

    public Pulltorefresh_RecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Pulltorefresh_RecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean canPullDown() {
        // Direction -1 asks about scrolling towards the top. An empty or short list that cannot
        // scroll at all reports true for both pull directions.
        return !canScrollVertically(-1);
    }

    @Override
    public boolean canPullUp() {
        return !canScrollVertically(1);
    }
}
