/*
 * Action1 that chooses between the store list and its empty page from a hot-shop reply. The page
 * is first reset to show content; then a null or empty shopList shows the no-data page and makes
 * contentLayout INVISIBLE.
 */
package com.valsadex.qcjr.activity;

import android.view.View;

import com.valsadex.qcjr.model.HotShopAndGoodsResultBean;

import rx.functions.Action1;

/**
 * 空页面处理
 */
class ShopListEmptyCallback implements Action1 {
    
    final StoreListActivity activity;

    ShopListEmptyCallback(final StoreListActivity activity) {
        this.activity = activity;
    }

    /**
     * 处理空加载页面
     */
    public void onShopListEmptyCheck(com.valsadex.qcjr.model.HttpResult<HotShopAndGoodsResultBean> result) {

        activity.emptyPage.hideAll();
        activity.contentLayout.setVisibility(View.VISIBLE);

        if (result.result.shopList == null) {
            activity.emptyPage.showNoData();
            // INVISIBLE, unlike GONE, keeps the content layout's space on the page while it is
            // hidden.
            activity.contentLayout.setVisibility(View.INVISIBLE);
        }else {
            // A non-empty list repeats the reset above, so the content stays shown.
            if (result.result.shopList.size() != 0) {
                activity.emptyPage.hideAll();
                activity.contentLayout.setVisibility(View.VISIBLE);
            } else {
                activity.emptyPage.showNoData();
                activity.contentLayout.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void call(Object o) {
        onShopListEmptyCheck((com.valsadex.qcjr.model.HttpResult<HotShopAndGoodsResultBean>) o);
    }
}
