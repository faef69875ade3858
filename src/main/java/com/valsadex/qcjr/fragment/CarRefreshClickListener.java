package com.valsadex.qcjr.fragment;

import android.view.View;

class CarRefreshClickListener implements View.OnClickListener {
    final CarFragment fragment;

    CarRefreshClickListener(CarFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A click on this view submits the order rather than reloading.
     */
    @Override
    public void onClick(View v) {
        fragment.submitOrder();
    }
}
