/*
 * Replaces the store's goods with a price-sorted page and sets pull-up on both the list and the
 * grid. On status "100" it clears and refills goodsList. Pull-up is turned off when the page is
 * shorter than goodsQuery.pageCount and turned on otherwise. Both adapters then redraw and the
 * refresh is reported as succeeded. Status "101", any other status and transport errors are only
 * logged.
 */
package com.valsadex.qcjr.activity;

import com.google.gson.Gson;
import com.valsadex.qcjr.model.GoodsAndShopListResultBean;
import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.utils.LogUtils;

import rx.Observer;

class StorePriceSortCallback implements Observer<HttpResult<GoodsAndShopListResultBean>> {
    final StoreActivity activity;

    StorePriceSortCallback(StoreActivity storeActivity) {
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
        onPriceSortResult(goodsAndShopListResultBeanHttpResult);

    }



    void onPriceSortResult(HttpResult<GoodsAndShopListResultBean> goodsAndShopListResultBeanHttpResult){

        // Both log lines read goodsList before the status is checked, so even a "101" response
        // must carry a non-null result with a goodsList.
        LogUtils.log(StoreActivity.TAG,"价格排序集合的大小:"+goodsAndShopListResultBeanHttpResult.result.goodsList.size());
        LogUtils.log(StoreActivity.TAG,"价格排序goodsList数据---》"+new Gson().toJson(goodsAndShopListResultBeanHttpResult.result.goodsList));
        switch (goodsAndShopListResultBeanHttpResult.status){
            case "100":
                activity.goodsList.clear();
                activity.goodsList.addAll( goodsAndShopListResultBeanHttpResult.result.goodsList);
                // Example with pageCount 20: 12 items turns pull-up off, while 20 keeps it on, and
                // a later pull may then return nothing.
                if(goodsAndShopListResultBeanHttpResult.result.goodsList.size()<activity.goodsQuery.pageCount){
                    LogUtils.log(StoreActivity.TAG,"下拉时：不能上拉");
                    activity. listView.setCanUp(false);
                    activity.gridView.setCanUp(false);
                }else{
                    LogUtils.log(StoreActivity.TAG,"下拉时：可以上拉");
                    activity. listView.setCanUp(true);
                    activity.gridView.setCanUp(true);
                }
                activity.listAdapter.notifyDataSetChanged();
                activity.gridAdapter.notifyDataSetChanged();
                activity. refreshSucceeded();
                break;
            // refreshSucceeded is not called on this path, so the refresh state is left as it was.
            case "101":
                LogUtils.log(StoreActivity.TAG,"出错了:" + goodsAndShopListResultBeanHttpResult.error );
                break;
        }

    }
}
