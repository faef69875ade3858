/*
 * When onStart fires, it clears any animation on the refresh layout and then starts a refresh
 * through the activity's onRefresh.
 */
package com.valsadex.qcjr.activity;

import com.valsadex.qcjr.callback.LifecycleCallback;

class OrderListAnimationEndListener extends LifecycleCallback {
    final OrderListActivity activity;

    OrderListAnimationEndListener(OrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.getRefreshLayout().clearAnimation();
        activity.onRefresh();
    }
}
