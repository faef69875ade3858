/*
 * Forwards refresh and load-more from refresh_view, the view used when refreshViewMode is 1, to
 * the activity's onRefresh and onLoadMore; package access lets it call those protected hooks.
 */
package com.valsadex.qcjr.base;

import com.valsadex.qcjr.pulltorefreshAllView.PullToRefreshLayout;
import com.valsadex.qcjr.pulltorefreshAllView.RefreshListener;

class PrimaryRefreshListener implements RefreshListener {
    final BasePullToRrefreshGridviewAndListViewActivity activity;
    PrimaryRefreshListener(BasePullToRrefreshGridviewAndListViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        activity.onRefresh();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        activity.onLoadMore();
    }
}
