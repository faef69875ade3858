/*
 * Resets the cart when its broadcast arrives. Select-all is unchecked and then the cart data is
 * reloaded.
 */
package com.valsadex.qcjr.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 重置购物车状态的广播
 *
 */
class CarResetReceiver extends BroadcastReceiver {
    final CarFragment fragment;

    CarResetReceiver(CarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Unchecking comes first so the reloaded list does not start out marked as fully selected.
        fragment.selectAllBox.setChecked(false);
        fragment.loadData();
    }
}
