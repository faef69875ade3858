/*
 * Reloads after a filter change. onDone empties currentOrders and notifies the adapter so the old
 * rows disappear at once, then looks up refresh_view and starts its automatic pull-down refresh.
 */
package com.valsadex.qcjr.activity;

import com.valsadex.qcjr.R;
import com.valsadex.qcjr.callback.DoneCallback;
import com.valsadex.qcjr.pulltorefreshAllView.PullToRefreshLayout;

class ShopsOrderListActivityRefreshListener implements DoneCallback {
    final ShopsOrderListActivity activity;

    ShopsOrderListActivityRefreshListener(ShopsOrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDone() {
        activity.currentOrders.clear();
        activity.adapter.notifyDataSetChanged();
        PullToRefreshLayout refreshLayout = (PullToRefreshLayout) activity.findViewById(R.id.refresh_view);
        refreshLayout.autoRefresh();
    }
}
