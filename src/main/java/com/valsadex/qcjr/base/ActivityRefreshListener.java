/*
 * Forwards refresh and load-more gestures from a PullToRefreshLayout to the
 * BasePullToRrefreshActivity it was built with, ignoring the layout argument; package access lets
 * it call the activity's protected hooks.
 */
package com.valsadex.qcjr.base;

import com.valsadex.qcjr.pulltorefreshAllView.PullToRefreshLayout;
import com.valsadex.qcjr.pulltorefreshAllView.RefreshListener;

class ActivityRefreshListener implements RefreshListener {
    final BasePullToRrefreshActivity activity;
    ActivityRefreshListener(BasePullToRrefreshActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
        activity.onRefresh();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        activity.onLoadMore();
    }
}
