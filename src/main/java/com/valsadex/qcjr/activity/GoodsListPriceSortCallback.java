/*
 * Handles the reply to a price-sort request on GoodsListActivity. On status "100" it replaces
 * goodsList with the returned first page and sets whether both views may pull up for more. It then
 * notifies both adapters before reporting a successful refresh. Status "101" and stream errors are
 * only logged, leaving the current list and refresh state as they were.
 */
package com.valsadex.qcjr.activity;

import com.google.gson.Gson;
import com.valsadex.qcjr.model.GoodsAndShopListResultBean;
import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.utils.LogUtils;

import rx.Observer;

class GoodsListPriceSortCallback implements Observer {
    final GoodsListActivity activity;

    GoodsListPriceSortCallback(GoodsListActivity activity) {
        this.activity = activity;
    }

    public void handleResult(HttpResult<GoodsAndShopListResultBean> result) {
        LogUtils.log(GoodsListActivity.TAG, "价格排序集合的大小:" + result.result.goodsList.size());
        LogUtils.log(GoodsListActivity.TAG, "价格排序goodsList数据---》" + (new Gson()).toJson(result.result.goodsList));

        switch (result.status) {
            case "100":
                // Using clear plus addAll keeps the same list object instead of assigning a new
                // one, so the unsorted items are fully replaced in place.
                activity.goodsList.clear();
                activity.goodsList.addAll(result.result.goodsList);
                // With pageCount 20, a 20-item reply enables pull-up and a 19-item reply disables
                // it.
                if (result.result.goodsList.size() < activity.goodsRequest.pageCount) {
                    LogUtils.log(GoodsListActivity.TAG, "下拉时：不能上拉");
                    activity.listView.setCanUp(false);
                    activity.gridView.setCanUp(false);
                } else {
                    LogUtils.log(GoodsListActivity.TAG, "下拉时：可以上拉");
                    activity.listView.setCanUp(true);
                    activity.gridView.setCanUp(true);
                }
                activity.listAdapter.notifyDataSetChanged();
                activity.gridAdapter.notifyDataSetChanged();
                activity.refreshSucceeded();
                break;
            case "101":
                LogUtils.log(GoodsListActivity.TAG, "出错了:" + result.error);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCompleted() {
        LogUtils.log(GoodsListActivity.TAG, " onCompleted "
        );
    }

    @Override
    public void onError(Throwable throwable) {
        LogUtils.log(GoodsListActivity.TAG, " onError :" + throwable.getMessage());
    }

    @Override
    public void onNext(Object result) {
        handleResult((HttpResult) result);
    }
}
