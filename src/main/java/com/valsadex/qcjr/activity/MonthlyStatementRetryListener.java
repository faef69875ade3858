/*
 * When the retry callback starts, it stops any running animation on the refresh layout and then
 * calls the activity's onRefresh.
 */
package com.valsadex.qcjr.activity;

import com.valsadex.qcjr.callback.LifecycleCallback;

/**
 * 描述:
 * 重试的回调
 * 1. 关闭动画
 * 2. 执行下拉刷新
 */

class MonthlyStatementRetryListener
        extends LifecycleCallback {


    final MonthlyStatementActivity activity;

    MonthlyStatementRetryListener( MonthlyStatementActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void onStart() {

        activity.getRefreshLayout().clearAnimation();

        activity.onRefresh();
    }
}
