/*
 * Sends the delete dialog's confirm to OrderDetailActivity.dealOrder with code 1, where cancel
 * passes 0. The order id comes through the subscriber's request bean.
 */
package com.valsadex.qcjr.activity;

import com.valsadex.qcjr.callback.ResultCallback;

class DeleteOrderDialogCallback implements ResultCallback {
    final DeleteOrderClickListener owner;

    DeleteOrderDialogCallback(DeleteOrderClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess() {
        owner.owner.activity.dealOrder(owner.owner.bean.orderId, 1);
    }

    @Override
    public void onError() {

    }
}
