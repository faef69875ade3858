/*
 * On retry it clears any animation on the refresh layout and then calls the activity's onRefresh.
 */
package com.valsadex.qcjr.activity;

import com.valsadex.qcjr.callback.LifecycleCallback;

/**
 * 描述:
 * 1.重新加载的回调
 * 2.关闭动画
 * 3.执行下拉刷新
 */

class MyConsumerRetryListener extends LifecycleCallback {


    final MyConsumerActivity activity;

    MyConsumerRetryListener(MyConsumerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {

        activity.getRefreshLayout().clearAnimation();

        activity.onRefresh();
    }
}
