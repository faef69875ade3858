/*
 * Sends the cancel dialog's confirm to OrderDetailActivity.dealOrder with code 0, reaching the
 * order id through the listener's subscriber. Dismissing does nothing.
 */
package com.valsadex.qcjr.activity;

import com.valsadex.qcjr.callback.ResultCallback;

class CancelOrderDialogCallback implements ResultCallback {
    final CancelOrderClickListener owner;

    CancelOrderDialogCallback(CancelOrderClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess() {
        owner.owner.activity.dealOrder(owner.owner.bean.orderId, 0);
    }

    @Override
    public void onError() {

    }
}
