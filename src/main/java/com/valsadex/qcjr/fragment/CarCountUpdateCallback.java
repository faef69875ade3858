/*
 * Handles the server reply to a cart quantity change. Code "100" does nothing beyond the log,
 * "101" shows the server's error text as a toast, and a transport error is only logged. Nothing in
 * CarFragment changes in any of these cases.
 */
package com.valsadex.qcjr.fragment;

import android.widget.Toast;

import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.utils.LogUtils;

/**
 * 更新购物车数量
 *
 */
class CarCountUpdateCallback implements rx.Observer {
    final CarFragment fragment;

    CarCountUpdateCallback(CarFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Only status "100" and "101" are handled; any other status passes silently after the log.
     */
    public void handleCountUpdate(HttpResult result) {
        LogUtils.log("CarFragment", "更新购物车数量 upDateCarCount 请求成功");
        switch (result.status) {
            // Success needs no UI work here, because the quantity was already shown before the
            // request.
            case "100":
                break;
            case "101":
                Toast.makeText(fragment.getActivity(), result.error, Toast.LENGTH_SHORT).show();
                break;
        }

    }

    @Override
    public void onCompleted() {
        LogUtils.log("CarFragment", "更新购物车数量 onCompleted");
    }

    @Override
    public void onError(Throwable e) {
        // Only logs the error; the user sees nothing and the cart is not reloaded.
        LogUtils.log("CarFragment", "onError 更新购物车数量" + e.getMessage());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onNext(Object t) {
        // The raw rx.Observer passes Object, so the cast assumes every emitted value is an
        // HttpResult.
        handleCountUpdate((HttpResult) t);
    }
}
