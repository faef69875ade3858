/*
 * Applies a hot shop query result to the home screen. Before the status is checked, an empty or
 * missing shop list switches to an empty page or a back page and hides the content. On status 100
 * the fragment's shopList is replaced, loading more is turned on or off, and the adapter is told
 * to redraw. Status 101 and Rx errors call refreshFailed on the fragment.
 */
package com.valsadex.qcjr.fragment;

import android.view.View;

import com.valsadex.qcjr.model.HotShopAndGoodsResultBean;
import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.utils.LogUtils;

class HotShopSubscriber implements rx.Observer {
    final HomeFragment home;

    HotShopSubscriber(HomeFragment home) {
        this.home = home;
    }

    public void handleHotShops(HttpResult<HotShopAndGoodsResultBean> httpresult) {
        LogUtils.log("HomeFragment", "下拉--热门店铺数据---》" + new com.google.gson.Gson().toJson(httpresult.result.shopList));
        // A null or empty list shows the empty page and hides the content.
        if (httpresult.result.shopList == null) {
            this.home.otherPage.showNoData();
            this.home.contentLayout.setVisibility(View.INVISIBLE);
            // Replacing null with an empty list lets the status 100 branch call size() on the list
            // without a null check.
            httpresult.result.shopList = new java.util.ArrayList<>();
        } else if (httpresult.result.shopList.size() == 0) {
            // A search with no match shows the back panel, whose button clears the key.
            if (this.home.shopRequest.key != null) {
                this.home.otherPage.showBack();
            } else {
                this.home.otherPage.showNoData();
            }
            this.home.contentLayout.setVisibility(View.INVISIBLE);
        }
        LogUtils.log("HomeFragment", "状态:" + httpresult.status);
        switch (httpresult.status) {
            case "100":
                // shopList is the list held by the adapter that HomeLocationListener builds, so it
                // is cleared and refilled in place rather than replaced.
                this.home.shopList.clear();
                // A null shopList was made empty above.
                this.home.shopList.addAll(httpresult.result.shopList);
                // A result shorter than the requested pageCount turns off loading more: with
                // pageCount 10, 7 shops disable it and 10 shops keep it on.
                if (httpresult.result.shopList.size() < this.home.shopRequest.pageCount) {
                    this.home.contentList.setCanUp(false);
                } else {
                    this.home.contentList.setCanUp(true);
                }
                // The adapter exists only after a location fix, so before that the list is updated
                // but refreshSucceeded is not called.
                if (this.home.shopAdapter != null) {
                    LogUtils.log("HomeFragment", "下拉结束");
                    this.home.shopAdapter.notifyDataSetChanged();
                    this.home.refreshSucceeded();
                }
                return;
            case "101":
                LogUtils.log("HomeFragment", "获取热门店铺和商品error:" + httpresult.error);
                this.home.refreshFailed();
                return;
            default:
        }
    }

    @Override
    public void onCompleted() {
        LogUtils.log("HomeFragment", " onCompleted 获取热门城市数据成功");
    }

    @Override
    public void onError(Throwable th) {
        LogUtils.log("HomeFragment", " onError :" + th.getMessage() + "---->出错啦");
        // Request failures also end the refresh, through refreshFailed.
        this.home.refreshFailed();
    }

    @Override
    public void onNext(Object obj) {
        handleHotShops((HttpResult) obj);
    }
}
