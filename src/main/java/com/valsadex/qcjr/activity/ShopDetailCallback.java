/*
 * Observer for the store detail request. On a success reply it keeps the reply in
 * activity.merchantDetailResult and loads the logo twice, once into the shop icon and once as a
 * bitmap for the blurred header. It then fills the name, opening time, phone, address and
 * description views and copies location and identity fields into activity.detailBean. A business
 * failure shows the server's error in a toast, and a stream error hides the loading view and shows
 * the not-found message. onNext casts each item to the detail reply and forwards it.
 */
package com.valsadex.qcjr.activity;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.valsadex.qcjr.R;
import com.valsadex.qcjr.model.MerchantDetailResultBean;
import com.valsadex.qcjr.utils.LogUtils;

import rx.Observer;
import com.valsadex.qcjr.network.RetrofitManager;

/**
 * 店铺详情的回调
 */
class ShopDetailCallback implements Observer {

    final StoreDetailActivity activity;

    ShopDetailCallback(final StoreDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * 处理店铺详情的加载
     */
    public void onShopDetailLoaded(com.valsadex.qcjr.model.HttpResult<MerchantDetailResultBean> result) {
        switch (result.status) {
            case "100"://成功
                // Later lines read the reply through this field, and it stays on the activity
                // after the callback returns.
                activity.merchantDetailResult = result.result;

                //商户头像
                Glide.with(activity)
                        .load(RetrofitManager.getRestUrl() + activity.merchantDetailResult.logo)
                        .error(R.drawable.storedetail_shopicon_load_faid)
                        .into(activity.shopIconView);

                //商户高斯模糊背景
                ShopBlurImageTarget shopBlurImageTarget = new ShopBlurImageTarget(this);
                // asBitmap hands a decoded Bitmap to the target, so it can be blurred instead of
                // shown directly.
                Glide.with(activity)
                        .load(RetrofitManager.getRestUrl() + activity.merchantDetailResult.logo)
                        .asBitmap()
                        .into(shopBlurImageTarget);

                //商户名称
                activity.nameView.setText(activity.merchantDetailResult.shopName);

                String openTime = activity.merchantDetailResult.openTime;
                LogUtils.log(StoreDetailActivity.logTag, " 开店时间 :" + openTime);

                //商户营业时间
                if (openTime == null) {
                    activity.openTimeView.setText("开店时间：");
                } else {
                    String[] parts = openTime.split(" ");
                    activity.openTimeView.setText("开店时间：" + parts[0]);
                }
                //商户电话
                activity.phoneNumView.setText(activity.merchantDetailResult.phone);

                //商户地址
                LogUtils.log(StoreDetailActivity.logTag, activity.merchantDetailResult.address);
                activity.shopAddressView.setText(activity.merchantDetailResult.address);

                // Without a description, both its text view and onelineView are hidden rather than
                // left blank.
                if (activity.merchantDetailResult.shopInfo != null) {
                    //商户描述
                    activity.describeView.setText(activity.merchantDetailResult.shopInfo);
                } else {
                    activity.describeView.setVisibility(View.GONE);
                    activity.onelineView.setVisibility(View.GONE);
                }

                // detailBean takes the coordinates, address, area and name from the reply, but
                // takes shopId from the activity's own field.
                activity.detailBean.shopLong = activity.merchantDetailResult.addressLong;
                activity.detailBean.shopLat = activity.merchantDetailResult.addressLat;
                activity.detailBean.shopAddress = activity.merchantDetailResult.address;
                activity.detailBean.shopArea = activity.merchantDetailResult.area;
                activity.detailBean.shopName = activity.merchantDetailResult.shopName;
                activity.detailBean.shopId = activity.shopId;

                break;
            case "101"://业务失败
                LogUtils.log(StoreDetailActivity.logTag, "出错了:"+result.error);
                Toast.makeText(activity, result.error, Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCompleted() {
        LogUtils.log(StoreDetailActivity.logTag, " onCompleted ");
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.log(StoreDetailActivity.logTag, " onError :" + e.getMessage());

        activity.loadingView.setVisibility(View.GONE);
        activity.contentView.setVisibility(View.VISIBLE);
        activity.searchResultView.setVisibility(View.VISIBLE);
        TextView tv = (TextView) activity.searchResultView.findViewById(R.id.tv_des);
        tv.setText("店铺不存在");
    }

    @Override
    public void onNext(Object o) {
        onShopDetailLoaded((com.valsadex.qcjr.model.HttpResult<MerchantDetailResultBean>) o);
    }
}
