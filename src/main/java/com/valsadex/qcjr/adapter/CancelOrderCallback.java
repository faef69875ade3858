/*
 * Answers the cancel confirmation dialog: onSuccess looks up the row's orderId at that moment and
 * calls dealOrder with type 0, meaning cancel; onError does nothing.
 */
package com.valsadex.qcjr.adapter;

import com.valsadex.qcjr.callback.ResultCallback;

class CancelOrderCallback implements ResultCallback {

    final ConfirmCancelListener parent;

    CancelOrderCallback(ConfirmCancelListener confirmCancelListener) {
        parent = confirmCancelListener;
    }

    @Override
    public void onSuccess() {
        parent.adapter.dealOrder(parent.adapter.orders.get(parent.position).orderId, 0);
    }

    @Override
    public void onError() {

    }
}
