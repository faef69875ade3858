package com.valsadex.qcjr.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Watches connectivity changes for MainActivity and checks for an update when they come.
 */
class NetworkStateReceiver extends BroadcastReceiver {
    final MainActivity activity;

    NetworkStateReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Every broadcast triggers a check, whatever the intent holds, including a loss of
        // connection.
        activity.checkUpdate();
    }
}
