/*
 * Retry hook whose onStart first stops any animation on the refresh layout, then reruns the
 * activity's pull-down refresh.
 */
package com.valsadex.qcjr.activity;

import com.valsadex.qcjr.callback.LifecycleCallback;

class SellerGetConsumerDetailActivityLoadListener extends LifecycleCallback {
    final SellerGetConsumerDetailActivity activity;

    SellerGetConsumerDetailActivityLoadListener(SellerGetConsumerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.getRefreshLayout().clearAnimation();
        activity.onRefresh();
    }
}
