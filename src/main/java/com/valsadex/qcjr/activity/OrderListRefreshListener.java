/*
 * On onDone it empties the order list, redraws the adapter, and asks the pull-to-refresh layout to
 * start a refresh.
 */
package com.valsadex.qcjr.activity;

import com.valsadex.qcjr.R;
import com.valsadex.qcjr.callback.DoneCallback;
import com.valsadex.qcjr.pulltorefreshAllView.PullToRefreshLayout;

class OrderListRefreshListener implements DoneCallback {
    final OrderListActivity activity;

    OrderListRefreshListener(OrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDone() {
        // Clearing first means the old rows are gone before the refresh begins.
        activity.orderItems.clear();
        activity.orderAdapter.notifyDataSetChanged();
        // The layout is fetched by id from the activity, so R.id.refresh_view must be a
        // PullToRefreshLayout or the cast throws.
        PullToRefreshLayout refreshLayout = (PullToRefreshLayout) activity.findViewById(R.id.refresh_view);
        refreshLayout.autoRefresh();
    }
}
