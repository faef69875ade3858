package com.valsadex.qcjr.adapter;

import com.valsadex.qcjr.callback.ResultCallback;

/**
 * Sends the receipt confirmation only when the dialog reports success; onError does nothing.
 */
class ConfirmCallbackImpl implements ResultCallback {

    final ConfirmClickListener l;

    ConfirmCallbackImpl(final ConfirmClickListener l1) {
        this.l = l1;
    }

    @Override
    public void onSuccess() {
        l.adapter.confirmReceipt(l.adapter.orders.get(l.position).orderId);
    }

    @Override
    public void onError() {

    }

}
