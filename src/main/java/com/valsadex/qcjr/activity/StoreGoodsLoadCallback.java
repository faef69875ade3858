/*
 * Action1 run on a goods reply for the store screen that ends the loading state by hiding the
 * loading and no-data pages and showing the content view, price bar and divider. The reply itself
 * is never read, so any reply, including an empty one, gives the same result.
 */
package com.valsadex.qcjr.activity;

import android.view.View;

import com.valsadex.qcjr.model.GoodsAndShopListResultBean;

import rx.functions.Action1;

/**
 * 商品加载回调
 */
class StoreGoodsLoadCallback implements Action1 {

    final StoreActivity activity;

    StoreGoodsLoadCallback(final StoreActivity activity){
        this.activity = activity;
    }

    /**
     * 处理获取店铺商品结果
     */
    public void onGoodsLoaded(com.valsadex.qcjr.model.HttpResult<GoodsAndShopListResultBean> result){
        activity.loadingPage.hideAll();
        activity.noDataPage.hideAll();
        activity.contentView.setVisibility(View.VISIBLE);
        activity.salePriceLayout.setVisibility(View.VISIBLE);
        activity.dividerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void call(Object o) {
        onGoodsLoaded((com.valsadex.qcjr.model.HttpResult<GoodsAndShopListResultBean>) o);
    }
}
