/*
 * Observer for the pull-down request of Home_StoreListActivity; it refills the shared shops list,
 * sets whether pull-up may load more, and notifies the adapter when one exists.
 */
package com.valsadex.qcjr.activity;

import com.valsadex.qcjr.model.HotShopAndGoodsResultBean;
import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.utils.LogUtils;

import rx.Observer;

/**
 * Pull-down result of the category shop list: replaces the shops.
 */
class HotShopSubscriber implements Observer {
    final Home_StoreListActivity activity;

    HotShopSubscriber(Home_StoreListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.log("Home_StoreListActivity", " onError :" + e.getMessage());
    }

    @Override
    public void onNext(Object o) {
        HttpResult<HotShopAndGoodsResultBean> result = (HttpResult<HotShopAndGoodsResultBean>) o;
        if ("100".equals(result.status)) {
            // Clearing before addAll makes a pull-down replace the list in place rather than
            // append to it.
            activity.shops.clear();
            activity.shops.addAll(result.result.shopList);
            // With pageCount 10, 10 or more shops keep pull-up on and fewer turn it off.
            activity.storeListView.setCanUp(result.result.shopList.size() >= activity.requestBean.pageCount);
            // Before the first location fix there is no adapter; the data is still stored, but
            // refreshSucceeded is called only inside this branch.
            if (activity.storeAdapter != null) {
                activity.storeAdapter.notifyDataSetChanged();
                activity.refreshSucceeded();
            }
        }
    }
}
