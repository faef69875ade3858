/*
 * Empties the shopping cart view when a clear broadcast arrives, without making any request. The
 * list, the empty page, the content view and the adapter of the shared CarFragment are updated in
 * one pass.
 */
package com.valsadex.qcjr.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * 监听刷新 clear 广播
 *
 */
class CarClearReceiver extends BroadcastReceiver {
    /**
     * Fragment whose cart list and views this receiver changes directly.
     */
    final CarFragment fragment;

    CarClearReceiver(CarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The local list is cleared first, so the notify below redraws an empty cart.
        fragment.shopList.clear();
        fragment.emptyPage.showNoData();
        fragment.contentView.setVisibility(View.INVISIBLE);
        // Without this notify the adapter would keep drawing rows for the removed items.
        fragment.cartAdapter.notifyDataSetChanged();
    }
}
