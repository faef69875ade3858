/*
 * Opens a confirmation dialog for confirming payment receipt on the shown order. Confirming goes
 * through ConfirmReceiptDialogCallback to the activity's checkGetMoney.
 */
package com.valsadex.qcjr.activity;

import android.view.View;

import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.model.OrderDetailBean;

class ConfirmReceiptClickListener implements View.OnClickListener {
    final OrderDetailSubscriber owner;
    final HttpResult result;

    ConfirmReceiptClickListener(OrderDetailSubscriber owner, HttpResult result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void onClick(View v) {
        // The order number is read from the detail response captured when the button was wired.
        owner.activity.showCustomDialog("确认收款 " + ((OrderDetailBean) result.result).orderNo +
                " 订单？", "提示", "确定", "取消", new ConfirmReceiptDialogCallback(this));
    }
}
