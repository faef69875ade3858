/*
 * Sends the dialog's confirm to OrderDetailActivity.checkGetMoney with the order id from the
 * subscriber's request bean. Dismissing triggers nothing.
 */
package com.valsadex.qcjr.activity;

import com.valsadex.qcjr.callback.ResultCallback;

class ConfirmReceiptDialogCallback implements ResultCallback {
    final ConfirmReceiptClickListener owner;

    ConfirmReceiptDialogCallback(ConfirmReceiptClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess() {
        owner.owner.activity.checkGetMoney(owner.owner.bean.orderId);
    }

    @Override
    public void onError() {

    }
}
