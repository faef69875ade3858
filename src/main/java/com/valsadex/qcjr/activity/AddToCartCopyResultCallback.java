/*
 * Observer for the add-to-cart request started from GoodsActivityCopy, turning the server's status
 * into a toast. A success also calls refreshCart so the activity can reload its cart display.
 */
package com.valsadex.qcjr.activity;

import android.widget.Toast;

import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.utils.LogUtils;

/**
 * 商品添加购物车结果监听
 */

class AddToCartCopyResultCallback implements rx.Observer {
    final GoodsActivityCopy activity;

    AddToCartCopyResultCallback(GoodsActivityCopy activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        LogUtils.log(GoodsActivityCopy.TAG, " onError :" + e.getMessage());
    }

    @Override
    public void onNext(Object o) {
        HttpResult result = (HttpResult) o;
        // Only "100" and "101" are handled; any other status leaves the screen unchanged and shows
        // no message.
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
