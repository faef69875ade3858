/*
 * Observer for the add-to-cart request made by GoodsActivity. It logs the whole response, shows a
 * toast, and on success calls refreshCart on the activity. Transport failures reach onError and
 * are only logged, so the user sees nothing in that case.
 */
package com.valsadex.qcjr.activity;

import android.widget.Toast;

import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.utils.LogUtils;

/**
 * 添加购物车回调
 */

class AddToCartResultCallback implements rx.Observer {
    final GoodsActivity activity;

    AddToCartResultCallback(GoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        LogUtils.log(GoodsActivity.TAG, " onError :" + e.getMessage());
    }

    @Override
    public void onNext(Object o) {
        HttpResult result = (HttpResult) o;
        // The response is serialised back to JSON with Gson only for this log line.
        LogUtils.log("GoodsActivity", "GoodsActivity 添加到购物车" + new com.google.gson.Gson().toJson(result));
        switch (result.status) {
            case "100":
                Toast.makeText(activity, "成功添加购物车", Toast.LENGTH_SHORT).show();
                activity.refreshCart();
                break;
            case "101":
                Toast.makeText(activity, result.error, Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
