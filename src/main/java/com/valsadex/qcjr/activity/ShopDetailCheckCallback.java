/*
 * Action1 run on the store detail reply. It swaps the loading view for the content view and, when
 * the reply's shop name or phone is empty, also shows the search result view with the not-found
 * text. Both fields must be non-null, since length() is called on each.
 */
package com.valsadex.qcjr.activity;

import android.view.View;
import android.widget.TextView;

import com.valsadex.qcjr.R;
import com.valsadex.qcjr.model.MerchantDetailResultBean;

import rx.functions.Action1;

/**
 * 店铺详情有效性的回调
 */
class ShopDetailCheckCallback implements Action1 {

    final StoreDetailActivity activity;

    ShopDetailCheckCallback(final StoreDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * 处理店铺详情的有效性
     */
    public void onShopDetailChecked(com.valsadex.qcjr.model.HttpResult<MerchantDetailResultBean> result) {
        activity.loadingView.setVisibility(View.GONE);
        activity.contentView.setVisibility(View.VISIBLE);

        //判断网络请求有效性
        if (result.result.shopName.length() == 0 || result.result.phone.length() == 0) {
            activity.searchResultView.setVisibility(View.VISIBLE);
            TextView tv = (TextView) activity.searchResultView.findViewById(R.id.tv_des);
            tv.setText("店铺不存在");
        }
    }

    @Override
    public void call(Object o) {
        onShopDetailChecked((com.valsadex.qcjr.model.HttpResult<MerchantDetailResultBean>) o);
    }
}
