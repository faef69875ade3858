/*
 * On retry it clears any animation on the refresh layout, then calls the activity's onRefresh.
 */
package com.valsadex.qcjr.activity;

import com.valsadex.qcjr.callback.LifecycleCallback;

class MyTotalSellRetryListener
        extends LifecycleCallback {


    final MyTotalSellActivity activity;

    MyTotalSellRetryListener( MyTotalSellActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void onStart() {

        activity.getRefreshLayout().clearAnimation();

        activity.onRefresh();
    }
}
