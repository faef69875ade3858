/*
 * On onStart it clears the refresh layout's animation, then triggers the activity's refresh, the
 * same as the animation-end listener.
 */
package com.valsadex.qcjr.activity;

import com.valsadex.qcjr.callback.LifecycleCallback;

class OrderListFadeEndListener extends LifecycleCallback {
    final OrderListActivity activity;

    OrderListFadeEndListener(OrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.getRefreshLayout().clearAnimation();
        activity.onRefresh();
    }
}
