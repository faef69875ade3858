/*
 * On start, shows the loading page, hides the content while keeping its layout space, and calls
 * the activity's onRefresh to fetch the first page again.
 */
package com.valsadex.qcjr.activity;

import android.view.View;

import com.valsadex.qcjr.callback.LifecycleCallback;

class GoodsListReloadCallback extends LifecycleCallback {
    final GoodsListActivity activity;

    GoodsListReloadCallback(GoodsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.loadingPage.showLoading();
        activity.contentLayout.setVisibility(View.INVISIBLE);

        activity.onRefresh();
    }
}
