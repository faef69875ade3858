/*
 * Switches the order list between its empty state and its rows based on a response. A null result
 * or zero items shows the no-data view and hides the refresh layout; otherwise the empty view is
 * hidden and the layout shown.
 */
package com.valsadex.qcjr.activity;

import android.view.View;

import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.model.OrderListForBuyerBean;

class OrderListResultAction implements rx.functions.Action1 {
    final OrderListActivity activity;

    OrderListResultAction(OrderListActivity activity) {
        this.activity = activity;
    }

    public void updateEmptyState(HttpResult<OrderListForBuyerBean> result) {
        if (result.result == null) {
            activity.emptyView.showNoData();
            // INVISIBLE hides the refresh layout while keeping its layout space.
            activity.getRefreshLayout().setVisibility(View.INVISIBLE);
        } else if (result.result.items.size() == 0) {
            activity.emptyView.showNoData();
            activity.getRefreshLayout().setVisibility(View.INVISIBLE);
        } else {
            activity.emptyView.hideAll();
            activity.getRefreshLayout().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void call(Object o) {
        updateEmptyState((HttpResult<OrderListForBuyerBean>) o);
    }
}
