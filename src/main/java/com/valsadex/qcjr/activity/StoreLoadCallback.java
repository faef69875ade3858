/*
 * Shows the store page once a goods and shop response arrives: the loading and no-data pages are
 * hidden, and the content, sort bar and divider are made visible. The response is not read, so an
 * empty or failed result still shows the content.
 */
package com.valsadex.qcjr.activity;

import android.view.View;

import com.valsadex.qcjr.model.GoodsAndShopListResultBean;
import com.valsadex.qcjr.model.HttpResult;

import rx.functions.Action1;

class StoreLoadCallback  implements Action1<HttpResult<GoodsAndShopListResultBean>> {

    final StoreActivity activity;


    StoreLoadCallback(StoreActivity storeActivity) {
        this.activity = storeActivity;

    }
    @Override
    public void call(HttpResult<GoodsAndShopListResultBean> goodsAndShopListResultBeanHttpResult) {
         onStoreDataLoaded(goodsAndShopListResultBeanHttpResult);
    }

    void  onStoreDataLoaded(HttpResult<GoodsAndShopListResultBean> goodsAndShopListResultBeanHttpResult){
        activity.loadingPage.hideAll();
        activity.noDataPage.hideAll();
        //显示主体部分
        activity.contentView.setVisibility(View.VISIBLE);
        //显示价格排序部分
        activity.salePriceLayout.setVisibility(View.VISIBLE);
        activity.dividerView.setVisibility(View.VISIBLE);
    }



}
