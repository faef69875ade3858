/*
 * Turns the cart-list reply into CarFragment's shopList and redraws the cart adapter. Status "100"
 * replaces the whole list, "101" shows a toast, and a failed request switches the page to the
 * no-network state. The visibility of the content view is left to CarListEmptyCallback, which
 * reads the same kind of result.
 */
package com.valsadex.qcjr.fragment;

import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.valsadex.qcjr.model.CarListBean;
import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.utils.LogUtils;

/**
 * 购物车商品列表接口返回
 *
 */
class CarListCallback implements rx.Observer {
    final CarFragment fragment;

    CarListCallback(CarFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The whole list is replaced rather than merged, so a reload never duplicates shops; for
     * example, 2 shops returned gives exactly 2 rows even if 5 were shown before.
     */
    public void handleCarList(HttpResult<CarListBean> result) {
        switch (result.status) {
            case "100":
                LogUtils.log("CarFragment", " 请求成功 getCarList " + new Gson().toJson(result));
                // The list is cleared even when the result is null, which leaves an empty cart.
                fragment.shopList.clear();
                // A null result is an empty cart; items are added in the order returned.
                if (result.result != null) {
                    fragment.shopList.addAll(result.result.items);
                }
                // The notify runs on every "100" reply, including an empty one, so old rows
                // disappear.
                fragment.cartAdapter.notifyDataSetChanged();
                break;
            case "101":
                LogUtils.log("CarFragment", " 请求失败 getCarList  " + result.error);
                Toast.makeText(fragment.getActivity(), result.error, Toast.LENGTH_SHORT).show();
                break;
        }

    }

    @Override
    public void onCompleted() {
        LogUtils.log("CarFragment", " onCompleted ");
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.log("CarFragment", " onError getCarList" + e.getMessage());
        // The content is hidden before the no-network page is shown, so the two never appear
        // together.
        fragment.contentView.setVisibility(View.INVISIBLE);
        fragment.emptyPage.showNoNet();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onNext(Object t) {
        handleCarList((HttpResult<CarListBean>) t);

    }
}
