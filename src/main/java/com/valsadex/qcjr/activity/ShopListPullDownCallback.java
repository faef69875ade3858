/*
 * Observer for a pull-down refresh of the nearby store list. A success reply replaces
 * activity.shopList, sets whether pull-up is allowed from the page size and, when the adapter
 * exists, redraws it and calls refreshSucceeded. A business failure and a stream error are only
 * logged.
 */
package com.valsadex.qcjr.activity;

import com.valsadex.qcjr.model.HotShopAndGoodsResultBean;
import com.valsadex.qcjr.utils.LogUtils;

import rx.Observer;

class ShopListPullDownCallback implements Observer {

    final StoreListActivity activity;

    ShopListPullDownCallback(final StoreListActivity activity){
        this.activity = activity;
    }

    /**
     * 处理下拉 店铺列表
     */
    public void onShopListPullDownLoaded(com.valsadex.qcjr.model.HttpResult<HotShopAndGoodsResultBean> result) {
        switch (result.status) {
            case "100"://成功
                LogUtils.log("Home_StoreListActivity", "店铺集合大小:"+result.result.shopList.size());
                LogUtils.log("Home_StoreListActivity", "热门店铺数据---》"+new com.google.gson.Gson().toJson(result.result.shopList));

                // Clearing before adding makes the refresh replace the list instead of growing it.
                activity.shopList.clear();
                activity.shopList.addAll(result.result.shopList);

                // With pageCount 10, a reply of 6 shops turns pull-up off, while a reply of 10
                // turns it on.
                if (result.result.shopList.size() < activity.requestBean.pageCount) {
                    activity.listView.setCanUp(false);
                } else {
                    activity.listView.setCanUp(true);
                }


                // When shopAdapter is null the new shops are still stored in shopList, but neither
                // the redraw nor refreshSucceeded happens.
                if (activity.shopAdapter != null) {
                    activity.shopAdapter.notifyDataSetChanged();
                    activity.refreshSucceeded();
                }

                break;
            case "101"://业务失败
                LogUtils.log("HomeFragment", "error:"+result.error);
                break;

        }
    }

    @Override
    public void onCompleted() {
        LogUtils.log("Home_StoreListActivity", " onCompleted了 ");
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.log("Home_StoreListActivity", " onError :" + e.getMessage());
    }

    @Override
    public void onNext(Object o) {
        onShopListPullDownLoaded((com.valsadex.qcjr.model.HttpResult<HotShopAndGoodsResultBean>) o);
    }
}
