/*
 * Answers the delete confirmation dialog: onSuccess looks up the row's orderId at that moment and
 * calls dealOrder with type 1, meaning delete; onError does nothing.
 */
package com.valsadex.qcjr.adapter;

import com.valsadex.qcjr.callback.ResultCallback;

class DeleteOrderCallback implements ResultCallback {


    final DeleteOrderClickListener parent;

    DeleteOrderCallback(DeleteOrderClickListener deleteOrderClickListener) {
        parent = deleteOrderClickListener;
    }

    @Override
    public void onSuccess() {
        parent.adapter.dealOrder(parent.adapter.orders.get(parent.position).orderId, 1);
    }

    @Override
    public void onError() {

    }
}
