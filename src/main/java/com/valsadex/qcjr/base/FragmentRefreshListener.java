/*
 * Forwards a pull-to-refresh layout's refresh and load-more callbacks to the
 * BasePullToRefreshFragment it was built with, ignoring the layout argument; package access lets
 * it reach the fragment's protected hooks.
 */
package com.valsadex.qcjr.base;

import com.valsadex.qcjr.pulltorefreshAllView.PullToRefreshLayout;
import com.valsadex.qcjr.pulltorefreshAllView.RefreshListener;

class FragmentRefreshListener implements RefreshListener {
    final BasePullToRefreshFragment fragment;
    FragmentRefreshListener(BasePullToRefreshFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        fragment.onRefresh();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        fragment.onLoadMore();
    }
}
