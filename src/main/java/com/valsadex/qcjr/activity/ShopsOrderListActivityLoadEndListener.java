/*
 * Load hook whose onStart stops any animation on the refresh layout, then reruns the order list's
 * pull-down refresh.
 */
package com.valsadex.qcjr.activity;

import com.valsadex.qcjr.callback.LifecycleCallback;

class ShopsOrderListActivityLoadEndListener extends LifecycleCallback {
    final ShopsOrderListActivity activity;

    ShopsOrderListActivityLoadEndListener(ShopsOrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.getRefreshLayout().clearAnimation();
        activity.onRefresh();
    }
}
