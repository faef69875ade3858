/*
 * Reloads the cart when a refresh broadcast arrives. The select-all box keeps its state, unlike
 * CarResetReceiver.
 */
package com.valsadex.qcjr.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 监听刷新广播
 *
 */
class CarRefreshReceiver extends BroadcastReceiver {
    final CarFragment fragment;

    CarRefreshReceiver(CarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // loadData is the same reload used after login and after order submit.
        fragment.loadData();
    }
}
