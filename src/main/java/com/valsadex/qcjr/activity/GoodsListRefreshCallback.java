/*
 * Handles the reply to a pull-down refresh on GoodsListActivity. Status "100" replaces goodsList
 * with the first page and enables pull-up on the list and grid only when the page was full. It
 * then notifies any adapter that exists and reports success. Status "101" toasts the server error
 * and reports failure, as does a stream error; other statuses do nothing.
 */
package com.valsadex.qcjr.activity;

import android.widget.Toast;

import com.google.gson.Gson;
import com.valsadex.qcjr.model.GoodsAndShopListResultBean;
import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.utils.LogUtils;

import rx.Observer;

class GoodsListRefreshCallback implements Observer {
    final GoodsListActivity activity;

    GoodsListRefreshCallback(GoodsListActivity activity) {
        this.activity = activity;
    }

    public void handleResult(HttpResult<GoodsAndShopListResultBean> result) {
        // Both shopList and goodsList are read before the status is checked, so they must be
        // non-null even on an error reply.
        LogUtils.log(GoodsListActivity.TAG, "左边集合的大小:" + result.result.shopList.size());
        LogUtils.log(GoodsListActivity.TAG, "goodsList数据---》" + (new Gson()).toJson(result.result.goodsList));

        switch (result.status) {
            case "100":
                activity.goodsList.clear();
                activity.goodsList.addAll(result.result.goodsList);
                // For example, pageCount 10 and 10 goods keep pull-up on; 3 goods mean there is no
                // further page, so it is turned off.
                if (result.result.goodsList.size() < activity.goodsRequest.pageCount) {
                    LogUtils.log(GoodsListActivity.TAG, "下拉时：不能上拉");
                    activity.listView.setCanUp(false);
                    activity.gridView.setCanUp(false);
                } else {
                    LogUtils.log(GoodsListActivity.TAG, "下拉时：可以上拉");
                    activity.listView.setCanUp(true);
                    activity.gridView.setCanUp(true);
                }
                if (activity.listAdapter != null) {
                    activity.listAdapter.notifyDataSetChanged();
                }
                if (activity.gridAdapter != null) {
                    activity.gridAdapter.notifyDataSetChanged();
                }
                activity.refreshSucceeded();
                break;
            case "101":

                Toast.makeText(activity, result.error, Toast.LENGTH_SHORT).show();
                activity.refreshFailed();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCompleted() {

        LogUtils.log(GoodsListActivity.TAG, " onCompleted ");
    }

    @Override
    public void onError(Throwable throwable) {

        LogUtils.log(GoodsListActivity.TAG, " onError :" + throwable.getMessage());
        activity.refreshFailed();

    }

    @Override
    public void onNext(Object result) {
        handleResult((HttpResult) result);
    }
}
