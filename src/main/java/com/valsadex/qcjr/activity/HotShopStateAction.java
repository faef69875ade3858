/*
 * Runs on each shop-list response of Home_StoreListActivity and switches between the empty page
 * and the content without looking at the status code.
 */
package com.valsadex.qcjr.activity;

import android.view.View;

import com.valsadex.qcjr.model.HotShopAndGoodsResultBean;
import com.valsadex.qcjr.model.HttpResult;

import rx.functions.Action1;

/**
 * Shows the content, or the empty page when the category has no shops.
 */
class HotShopStateAction implements Action1 {
    final Home_StoreListActivity activity;

    HotShopStateAction(Home_StoreListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        HttpResult<HotShopAndGoodsResultBean> result = (HttpResult<HotShopAndGoodsResultBean>) o;
        // A null or empty shopList counts as no data; result.result itself must be non-null or
        // this throws NullPointerException.
        if (result.result.shopList == null || result.result.shopList.size() == 0) {
            activity.emptyPage.showNoData();
            // INVISIBLE hides the content but keeps the space it takes in the layout.
            activity.contentLayout.setVisibility(View.INVISIBLE);
        } else {
            activity.emptyPage.hideAll();
            activity.contentLayout.setVisibility(View.VISIBLE);
        }
    }
}
