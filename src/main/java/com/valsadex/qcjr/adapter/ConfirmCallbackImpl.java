/*
 * Links the confirm dialog back to the adapter: on success it requests receipt confirmation for
 * the order at the listener's position, and on error it does nothing.
 */
package com.valsadex.qcjr.adapter;

import com.valsadex.qcjr.callback.ResultCallback;

class ConfirmCallbackImpl implements ResultCallback {

    final ConfirmClickListener listener;

    ConfirmCallbackImpl(final ConfirmClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess() {
        listener.adapter.confirmReceipt(listener.adapter.orders.get(listener.position).orderId);
    }

    @Override
    public void onError() {

    }

}
