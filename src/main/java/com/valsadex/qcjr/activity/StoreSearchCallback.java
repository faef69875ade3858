/*
 * Replaces the store's goods with search results. On status "100" it clears and refills goodsList,
 * and both adapters redraw before the refresh is reported as succeeded. Status "101" and transport
 * errors are only logged. Unlike the price sort callback, it leaves pull-up state as it was.
 */
package com.valsadex.qcjr.activity;

import com.google.gson.Gson;
import com.valsadex.qcjr.model.GoodsAndShopListResultBean;
import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.utils.LogUtils;

import rx.Observer;

class StoreSearchCallback implements Observer<HttpResult<GoodsAndShopListResultBean>> {
    final StoreActivity activity;

    StoreSearchCallback(StoreActivity storeActivity) {
        this.activity = storeActivity;
    }

    @Override
    public void onCompleted() {
        LogUtils.log(StoreActivity.TAG, " onCompleted ");
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.log(StoreActivity.TAG, " onError :" + e.getMessage());
    }

    @Override
    public void onNext(HttpResult<GoodsAndShopListResultBean> goodsAndShopListResultBeanHttpResult) {
        onSearchRefreshed(goodsAndShopListResultBeanHttpResult);
    }
    void onSearchRefreshed(HttpResult<GoodsAndShopListResultBean> goodsAndShopListResultBeanHttpResult){
        // These logs read shopList and goodsList before the status check, so every response needs
        // a non-null result with both lists.
        LogUtils.log(StoreActivity.TAG,"搜索刷新shopList集合的大小:"+goodsAndShopListResultBeanHttpResult.result.shopList.size());
        LogUtils.log(StoreActivity.TAG,"搜索刷新goodsList数据---》"+new Gson().toJson(goodsAndShopListResultBeanHttpResult.result.goodsList));
        switch (goodsAndShopListResultBeanHttpResult.status) {
            case "100":
                 // Refilling in place keeps the same goodsList object that the item click
                 // listeners index by position.
                 activity.goodsList.clear();
                 activity.goodsList.addAll(goodsAndShopListResultBeanHttpResult.result.goodsList);
                 activity.listAdapter.notifyDataSetChanged();
                 activity. gridAdapter.notifyDataSetChanged();
               activity. refreshSucceeded();

                break;
            case "101":
                LogUtils.log(StoreActivity.TAG,"出错了:" + goodsAndShopListResultBeanHttpResult.error );
                break;
        }

    }
}
