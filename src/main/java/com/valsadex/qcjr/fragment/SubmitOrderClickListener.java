package com.valsadex.qcjr.fragment;

import android.view.View;

/**
 * Holds the CarFragment and hands every click to its submitOrder, with no checks of its own.
 */
class SubmitOrderClickListener implements View.OnClickListener {
    final CarFragment fragment;

    SubmitOrderClickListener(CarFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A click on the submit button submits the checked goods as an order.
     */
    @Override
    public void onClick(View v) {
        fragment.submitOrder();
    }
}
