/*
 * Handles the reply to a goods-classification request for LoginMerchantActivity. Status "100"
 * replaces the activity's categories with the returned items, "101" shows the server's error text
 * as a toast, and a failed request is only logged.
 */
package com.valsadex.qcjr.activity;

import android.widget.Toast;

import com.valsadex.qcjr.model.GoodsClassifyBean;
import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.utils.LogUtils;

import rx.Observer;

/**
 * 店铺分类信息
 */
class StoreClassifyCallback implements Observer {
    final LoginMerchantActivity activity;

    StoreClassifyCallback(LoginMerchantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Object o) {
        HttpResult<GoodsClassifyBean> bean = (HttpResult<GoodsClassifyBean>) o;
        switch (bean.status) {
            case "100":
                // Clearing first makes each reply replace the list instead of appending to it; any
                // status other than these two leaves the list untouched.
                activity.categories.clear();
                activity.categories.addAll(bean.result.items);
                break;
            case "101":
                Toast.makeText(activity, bean.error, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        LogUtils.log(LoginMerchantActivity.TAG, " onError " + e.getMessage());
    }
}
