/*
 * Observer for a pull-down refresh of the store's goods. A success reply replaces
 * activity.goodsList, sets whether pull-up paging is allowed, redraws both the list and grid
 * adapters and then calls refreshSucceeded. A business failure or a stream error ends in
 * refreshFailed. onNext casts each emitted item to the goods reply and passes it on.
 */
package com.valsadex.qcjr.activity;

import android.widget.Toast;

import com.valsadex.qcjr.model.GoodsAndShopListResultBean;
import com.valsadex.qcjr.utils.LogUtils;

import rx.Observer;

class GoodsPullDownCallback implements Observer {

    final StoreActivity activity;

    GoodsPullDownCallback(final StoreActivity activity) {
        this.activity = activity;
    }

    /**
     * 处理下拉加载数据
     */
    public void onGoodsPullDownLoaded(com.valsadex.qcjr.model.HttpResult<GoodsAndShopListResultBean> result) {

        LogUtils.log(StoreActivity.TAG, "下拉集合的大小:" + result.result.shopList.size());
        LogUtils.log(StoreActivity.TAG, "下拉goodsList数据---》" + new com.google.gson.Gson().toJson(result.result.goodsList));
        // Statuses other than "100" and "101" change nothing and reach neither refreshSucceeded
        // nor refreshFailed.
        switch (result.status) {
            case "100"://成功
                // Clearing first makes a refresh replace the shown goods instead of appending to
                // them.
                activity.goodsList.clear();
                activity.goodsList.addAll(result.result.goodsList);

                // A short page means there is no more data: with pageCount 10, a reply of 7 goods
                // disables pull-up on both views, while 10 goods enables it.
                if (result.result.goodsList.size() < activity.goodsQuery.pageCount) {
                    LogUtils.log(StoreActivity.TAG, "下拉时：不能上拉");
                    activity.listView.setCanUp(false);
                    activity.gridView.setCanUp(false);
                } else {
                    LogUtils.log(StoreActivity.TAG, "下拉时：可以上拉");
                    activity.listView.setCanUp(true);
                    activity.gridView.setCanUp(true);
                }

                activity.listAdapter.notifyDataSetChanged();
                activity.gridAdapter.notifyDataSetChanged();
                activity.refreshSucceeded();
                break;
            case "101"://业务失败
                Toast.makeText(activity, result.error, Toast.LENGTH_SHORT).show();
                activity.refreshFailed();
                break;
        }
    }

    @Override
    public void onCompleted() {
        LogUtils.log(StoreActivity.TAG, " onCompleted ");
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.log(StoreActivity.TAG, " onError :" + e.getMessage());
        activity.refreshFailed();
    }

    @Override
    public void onNext(Object o) {
        onGoodsPullDownLoaded((com.valsadex.qcjr.model.HttpResult<GoodsAndShopListResultBean>) o);
    }
}
