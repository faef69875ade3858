/*
 * Opens a confirmation dialog asking whether to cancel the order shown in OrderDetailActivity.
 * Confirming goes through CancelOrderDialogCallback.
 */
package com.valsadex.qcjr.activity;

import android.view.View;

import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.model.OrderDetailBean;

class CancelOrderClickListener implements View.OnClickListener {
    final OrderDetailSubscriber owner;
    final HttpResult result;

    CancelOrderClickListener(OrderDetailSubscriber owner, HttpResult result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void onClick(View v) {
        // The order number comes from the detail response captured when the button was wired, cast
        // to OrderDetailBean.
        owner.activity.showCustomDialog("是否取消 " + ((OrderDetailBean) result.result).orderNo +
                " 订单？", "提示", "确定", "取消", new CancelOrderDialogCallback(this));
    }
}
