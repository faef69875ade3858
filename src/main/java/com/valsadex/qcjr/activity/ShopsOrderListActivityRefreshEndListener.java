/*
 * Refresh hook whose onStart stops any animation on the refresh layout, then reruns the order
 * list's pull-down refresh.
 */
package com.valsadex.qcjr.activity;

import com.valsadex.qcjr.callback.LifecycleCallback;

class ShopsOrderListActivityRefreshEndListener extends LifecycleCallback {
    final ShopsOrderListActivity activity;

    ShopsOrderListActivityRefreshEndListener(ShopsOrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.getRefreshLayout().clearAnimation();
        activity.onRefresh();
    }
}
