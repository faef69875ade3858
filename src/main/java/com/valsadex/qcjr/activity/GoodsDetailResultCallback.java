/*
 * Observer for GoodsActivity's goods-detail request, run before GoodsDetailHandler. On "100" it
 * stores the result in activity.detail, copies the shop fields into storeDetail, replaces the
 * images list, and sends message 1 so the handler draws the screen. On "101" it hides the spinner
 * and shows the server's error text. A transport error hides both spinner and content and shows no
 * message.
 */
package com.valsadex.qcjr.activity;

import android.view.View;
import android.widget.Toast;

import com.valsadex.qcjr.model.GoodsDetailResultBean;
import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.utils.LogUtils;

/**
 * 商品详情结果回调
 */

class GoodsDetailResultCallback implements rx.Observer {
    final GoodsActivity activity;

    GoodsDetailResultCallback(GoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
        LogUtils.log(GoodsActivity.TAG, " onCompleted ");
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.log(GoodsActivity.TAG, " onError了 :" + e.getMessage());
        activity.loadingView.setVisibility(View.GONE);
        // The content is hidden as well because its fields were never filled, which leaves the
        // screen empty.
        activity.contentView.setVisibility(View.GONE);
    }

    @Override
    public void onNext(Object o) {
        // 处理结果
        HttpResult<GoodsDetailResultBean> getResult = (HttpResult<GoodsDetailResultBean>) o;
        LogUtils.log(GoodsActivity.TAG, "联网请求的数据结果：" + new com.google.gson.Gson().toJson(getResult));
        switch (getResult.status) {
            case "100":
                activity.detail = getResult.result;
                // 记录各种信息，网店信息，轮播图等
                // 将店铺的详细信息封装
                activity.storeDetail.shopLong = getResult.result.shopLong;
                activity.storeDetail.shopLat = getResult.result.shopLat;
                activity.storeDetail.shopName = getResult.result.shopName;
                activity.storeDetail.shopAddress = getResult.result.shopAddress;
                activity.storeDetail.shopId = getResult.result.shopId;
                activity.storeDetail.shopArea = getResult.result.shopArea;
                // The list is cleared first, so a second successful response replaces the images
                // instead of appending to them.
                activity.images.clear();
                activity.images.addAll(getResult.result.goodsImages);
                LogUtils.log(GoodsActivity.TAG, "图片集合大小" + activity.images.size());
                // The handler reads activity.detail and activity.images, so both are set before
                // this message is sent.
                activity.handler.sendEmptyMessage(1);
                break;
            case "101":
                LogUtils.log(GoodsActivity.TAG, "出错了:" + getResult.error);
                // As on a failure, the spinner goes; the error is shown.
                activity.loadingView.setVisibility(View.GONE);
                Toast.makeText(activity, getResult.error, Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
