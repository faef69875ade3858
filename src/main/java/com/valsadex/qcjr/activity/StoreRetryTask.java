/*
 * Restarts store loading when its lifecycle starts: it shows the loading page, hides the content
 * with INVISIBLE, then calls onRefresh.
 */
package com.valsadex.qcjr.activity;

import android.view.View;

import com.valsadex.qcjr.callback.LifecycleCallback;

class StoreRetryTask extends LifecycleCallback {

    final StoreActivity  activity;

    StoreRetryTask(StoreActivity  storeActivity){
        this.activity=storeActivity;

    }
    @Override
    public void onStart() {
        activity.loadingPage.showLoading();
        //隐藏主体部分
        activity.contentView.setVisibility(View.INVISIBLE);
        activity.onRefresh();
    }
}
