/*
 * Shows the store content after a goods response, and switches to the empty-shop state when the
 * list is empty. It first hides the loading and no-data pages and shows the content, sort bar and
 * divider. An empty goodsList then hides the sort bar, divider and both refresh layouts, and shows
 * the no-data page with the shop icon and message.
 */
package com.valsadex.qcjr.activity;

import android.view.View;

import com.valsadex.qcjr.R;
import com.valsadex.qcjr.model.GoodsAndShopListResultBean;
import com.valsadex.qcjr.model.HttpResult;

import rx.functions.Action1;

class StoreEmptyResultCallback implements Action1<HttpResult<GoodsAndShopListResultBean>> {
    final StoreActivity activity;

    StoreEmptyResultCallback(StoreActivity storeActivity) {
        this.activity = storeActivity;
    }
    @Override
    public void call(HttpResult<GoodsAndShopListResultBean> goodsAndShopListResultBeanHttpResult) {
         onGoodsListLoaded(goodsAndShopListResultBeanHttpResult);
    }
     void onGoodsListLoaded( HttpResult<GoodsAndShopListResultBean> goodsAndShopListResultBeanHttpResult){
        activity.loadingPage.hideAll();
        activity.noDataPage.hideAll();
        //显示主体部分
        activity.contentView.setVisibility(View.VISIBLE);
        //显示价格排序部分
        activity.salePriceLayout.setVisibility(View.VISIBLE);
        activity.dividerView.setVisibility(View.VISIBLE);


        // Needs a non-null result and goodsList. The status is not checked, so any response with
        // an empty list takes this branch.
        if(goodsAndShopListResultBeanHttpResult.result.goodsList.size()==0){
            //隐藏排序部分，显示无数据页面
            activity.salePriceLayout.setVisibility(View.GONE);
            activity.dividerView.setVisibility(View.GONE);

            activity.noDataPage.setNoDataContent("店铺里没有您想要的商品",R.drawable.icon_shop_nodata);
            activity. noDataPage.showNoData();

            activity.refreshLayout.setVisibility(View.GONE);
            activity.gridRefreshLayout.setVisibility(View.GONE);
        }


    }
}
