/*
 * Runnable that NaviInitCallback posts to the UI thread; when it runs, it logs the activity's
 * current authResultMessage under the ToTargetActivity tag.
 */
package com.valsadex.qcjr.activity;

import com.valsadex.qcjr.utils.LogUtils;

class AuthResultToast implements Runnable {
    final NaviInitCallback owner;

    AuthResultToast(NaviInitCallback owner) {
        this.owner = owner;
    }

    public void run() {
        LogUtils.log("ToTargetActivity", owner.activity.authResultMessage);
    }
}
