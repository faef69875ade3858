/*
 * Lifecycle callback for the store list whose onStart logs a line and then reloads the list
 * through activity.onRefresh.
 */
package com.valsadex.qcjr.activity;

import com.valsadex.qcjr.callback.LifecycleCallback;
import com.valsadex.qcjr.utils.LogUtils;

class StoreListRefreshListener extends LifecycleCallback {

    final StoreListActivity activity;

    StoreListRefreshListener(final StoreListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        LogUtils.log("Home_StoreListActivity", "无网络刷新");
        activity.onRefresh();
    }
}
