package com.valsadex.qcjr.pulltorefreshAllView;

/**
 * Told by PullToRefreshLayout when a pull-down is let go past the header (or autoRefresh() is
 * called) and when a pull-up at the end of the list is let go past the footer.
 */
public interface RefreshListener {
    /**
     * Both callbacks receive the layout, so one listener can serve several layouts.
     */
    void onRefresh(PullToRefreshLayout pullToRefreshLayout);

    void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
}
