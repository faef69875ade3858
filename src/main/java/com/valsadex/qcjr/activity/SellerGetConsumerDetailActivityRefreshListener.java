/*
 * Refresh hook whose onStart stops any animation on the refresh layout, then reruns the activity's
 * pull-down refresh.
 */
package com.valsadex.qcjr.activity;

import com.valsadex.qcjr.callback.LifecycleCallback;

class SellerGetConsumerDetailActivityRefreshListener extends LifecycleCallback {
    final SellerGetConsumerDetailActivity activity;

    SellerGetConsumerDetailActivityRefreshListener(SellerGetConsumerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.getRefreshLayout().clearAnimation();
        activity.onRefresh();
    }
}
