/*
 * An Action1 for the order list stream whose body ignores the response. Placing it in a chain
 * changes neither the values nor the screen.
 */
package com.valsadex.qcjr.activity;

import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.model.OrderListForBuyerBean;

class OrderListEmptyAction implements rx.functions.Action1 {
    final OrderListActivity activity;

    OrderListEmptyAction(OrderListActivity activity) {
        this.activity = activity;
    }

    public void ignoreResult(HttpResult<OrderListForBuyerBean> result) {
    }

    @Override
    public void call(Object o) {
        ignoreResult((HttpResult<OrderListForBuyerBean>) o);
    }
}
