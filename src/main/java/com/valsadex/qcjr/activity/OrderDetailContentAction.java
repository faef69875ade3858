/*
 * Runs as a step on the order detail stream. When a response arrives it hides the loading view and
 * shows the content view, whatever the response's status. The response itself is not read.
 */
package com.valsadex.qcjr.activity;

import android.view.View;

import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.model.OrderDetailBean;

class OrderDetailContentAction implements rx.functions.Action1 {
    final OrderDetailActivity activity;

    OrderDetailContentAction(OrderDetailActivity activity) {
        this.activity = activity;
    }

    public void showContent(HttpResult<OrderDetailBean> httpResult) {
        activity.loadingView.setVisibility(View.GONE);
        activity.contentView.setVisibility(View.VISIBLE);
    }

    @Override
    public void call(Object o) {
        showContent((HttpResult<OrderDetailBean>) o);
    }
}
