/*
 * Shows the home content after a hot-shop reply. It hides the loading, empty and error pages and
 * makes the content visible, whatever the status or the number of shops.
 */
package com.valsadex.qcjr.fragment;

import android.view.View;

import com.valsadex.qcjr.model.HotShopAndGoodsResultBean;
import com.valsadex.qcjr.model.HttpResult;

/**
 * 请求热门上拉后, 回调
 *
 */
class HomeHotShopEmptyCallback implements rx.functions.Action1 {
    final HomeFragment fragment;

    HomeHotShopEmptyCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * No field of the result is read, so even a "101" or empty reply reveals the content.
     */
    public void handleHotShopsState(HttpResult<HotShopAndGoodsResultBean> result) {
        fragment.otherPage.hideAll();
        fragment.contentLayout.setVisibility(View.VISIBLE);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void call(Object result) {
        handleHotShopsState((HttpResult<HotShopAndGoodsResultBean>) result);
    }
}
