/*
 * Forwards refresh and load-more from refresh_view2, used when refreshViewMode is not 1, to the
 * activity's onRefresh and onLoadMore, the same way the primary listener does.
 */
package com.valsadex.qcjr.base;

import com.valsadex.qcjr.pulltorefreshAllView.PullToRefreshLayout;
import com.valsadex.qcjr.pulltorefreshAllView.RefreshListener;

class SecondaryRefreshListener implements RefreshListener {
    final BasePullToRrefreshGridviewAndListViewActivity activity;

    SecondaryRefreshListener(BasePullToRrefreshGridviewAndListViewActivity activity) {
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
