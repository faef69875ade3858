/*
 * Broadcast receiver that switches the profile fragment to its logged-out view on every delivery;
 * it never reads the intent's contents.
 */
package com.valsadex.qcjr.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class PersonLoginStateReceiver  extends BroadcastReceiver {
    final PersonFragment fragment;

    PersonLoginStateReceiver(PersonFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.fragment.showLoggedOutState();
    }
}
