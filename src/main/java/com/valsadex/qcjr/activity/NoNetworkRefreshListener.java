package com.valsadex.qcjr.activity;

import com.valsadex.qcjr.callback.LifecycleCallback;

/**
 * Retry from the no-network page: runs the same path as a pull-down refresh.
 */
class NoNetworkRefreshListener extends LifecycleCallback {
    final Home_StoreListActivity activity;

    NoNetworkRefreshListener(Home_StoreListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        // Calls the same onRefresh used by pull-down, so both paths behave alike.
        activity.onRefresh();
    }
}
