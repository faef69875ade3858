/*
 * On retry it logs a no-network refresh and calls the activity's onRefresh, without clearing any
 * animation as the other retry listeners do.
 */
package com.valsadex.qcjr.activity;

import com.valsadex.qcjr.callback.LifecycleCallback;
import com.valsadex.qcjr.utils.LogUtils;

class NewsCenterRetryListener
        extends LifecycleCallback {


    final NewsCenterActivity activity;

    NewsCenterRetryListener( NewsCenterActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        //  设置刷新操作
        LogUtils.log( "NewsCenterActivity", "无网络刷新" );

        activity.onRefresh();
    }
}
