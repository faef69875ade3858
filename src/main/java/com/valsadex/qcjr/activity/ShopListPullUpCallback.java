/*
 * Observer for pull-up paging of the nearby store list. A success reply sets whether more pull-ups
 * are allowed, appends the new shops to activity.shopList, redraws the adapter if one exists and
 * calls loadMoreSucceeded. A business failure and a stream error are only logged, and no page
 * counter is changed here.
 */
package com.valsadex.qcjr.activity;

import com.valsadex.qcjr.model.HotShopAndGoodsResultBean;
import com.valsadex.qcjr.utils.LogUtils;

import rx.Observer;

/**
 * 上拉结果回调
 */
class ShopListPullUpCallback implements Observer {

    final StoreListActivity activity;

    ShopListPullUpCallback(final StoreListActivity activity) {
        this.activity = activity;
    }

    public void onShopListPullUpLoaded(com.valsadex.qcjr.model.HttpResult<HotShopAndGoodsResultBean> result) {
        switch (result.status) {
            case "100"://成功
                LogUtils.log("Home_StoreListActivity", "上啦  店铺集合大小:" + result.result.shopList.size());
                LogUtils.log("Home_StoreListActivity", "上啦  热门店铺数据---》" + new com.google.gson.Gson().toJson(result.result.shopList));

                // Only the size of the new page counts: with pageCount 10, a page of 3 shops stops
                // paging however many shops are already listed.
                if (result.result.shopList.size() < activity.requestBean.pageCount) {
                    activity.listView.setCanUp(false);
                } else {
                    activity.listView.setCanUp(true);
                }

                activity.shopList.addAll(result.result.shopList);
                // The adapter exists only after the first location fix.
                if (activity.shopAdapter != null) {
                    activity.shopAdapter.notifyDataSetChanged();
                }
                // This is called whether or not the adapter exists, unlike the pull-down path,
                // where refreshSucceeded depends on it.
                activity.loadMoreSucceeded();

                break;
            case "101"://业务失败
                LogUtils.log("HomeFragment","error:"+result.error);
                break;
        }
    }

    @Override
    public void onCompleted() {
        LogUtils.log("Home_StoreListActivity", " onCompleted ");
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.log("Home_StoreListActivity", " onError :" + e.getMessage() + "---->出错啦");
    }

    @Override
    public void onNext(Object o) {
        onShopListPullUpLoaded((com.valsadex.qcjr.model.HttpResult<HotShopAndGoodsResultBean>) o);
    }
}
