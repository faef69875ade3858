/*
 * Observer for the goods-detail request of GoodsActivityCopy. On "100" it stores the result and
 * copies the shop's location, name, address, id and area into storeDetail. It then replaces
 * imageList with the goods images and sends message 1 to the activity's handler. A transport error
 * hides both loading and content views and shows the exception message; "101" shows the server's
 * error text instead.
 */
package com.valsadex.qcjr.activity;

import android.view.View;
import android.widget.Toast;

import com.valsadex.qcjr.model.GoodsDetailResultBean;
import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.utils.LogUtils;

/**
 * 商品的详情监听
 */

class GoodsCopyDetailResultCallback implements rx.Observer {
    final GoodsActivityCopy activity;

    GoodsCopyDetailResultCallback(GoodsActivityCopy activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
        LogUtils.log(GoodsActivityCopy.TAG, " onCompleted ");
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.log(GoodsActivityCopy.TAG, " onError :" + e.getMessage());
        // Both the spinner and the content are hidden, so neither is visible after a failed
        // request.
        activity.loadingView.setVisibility(View.GONE);
        activity.contentView.setVisibility(View.GONE);
        // 请求失败
        Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNext(Object o) {
        HttpResult<GoodsDetailResultBean> getResult = (HttpResult<GoodsDetailResultBean>) o;
        LogUtils.log("GoodsActivity", "GoodsActivity  " + new com.google.gson.Gson().toJson(getResult));
        switch (getResult.status) {
            case "100":
                // 获取商品详情成功
                activity.goodsDetailResult = getResult.result;
                activity.storeDetail.shopLong = getResult.result.shopLong;
                activity.storeDetail.shopLat = getResult.result.shopLat;
                activity.storeDetail.shopName = getResult.result.shopName;
                activity.storeDetail.shopAddress = getResult.result.shopAddress;
                activity.storeDetail.shopId = getResult.result.shopId;
                activity.storeDetail.shopArea = getResult.result.shopArea;
                // Clearing before addAll keeps a repeated response from appending images to the
                // earlier ones.
                activity.imageList.clear();
                activity.imageList.addAll(getResult.result.goodsImages);
                LogUtils.log(GoodsActivityCopy.TAG, "图片集合大小" + activity.imageList.size());
                for (int i = 0; i < activity.imageList.size(); i++) {
                    LogUtils.log(GoodsActivityCopy.TAG, "图片集合大小" + activity.imageList.get(i).image);
                }
                // Only the message number 1 is sent; the data travels through the activity fields
                // set above, so they must be written before this call.
                activity.handler.sendEmptyMessage(1);
                break;
            case "101":
                LogUtils.log(GoodsActivityCopy.TAG, "出错了:" + getResult.error);
                Toast.makeText(activity, getResult.error, Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
