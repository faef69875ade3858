/*
 * Handles the reply to a pull-up page request on GoodsListActivity. On status "100" it appends the
 * page to goodsList, refreshes whichever list and grid adapters exist, and allows further pull-ups
 * only when the page was full. On "101" or a stream error it reports the error, steps
 * goodsRequest.page back by one and reports failure. Other statuses do nothing.
 */
package com.valsadex.qcjr.activity;

import android.widget.Toast;

import com.google.gson.Gson;
import com.valsadex.qcjr.model.GoodsAndShopListResultBean;
import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.utils.LogUtils;

import rx.Observer;

class GoodsListLoadMoreCallback implements Observer {
    final GoodsListActivity activity;

    GoodsListLoadMoreCallback(GoodsListActivity activity) {
        this.activity = activity;
    }

    public void handleResult(HttpResult<GoodsAndShopListResultBean> result) {
        LogUtils.log(GoodsListActivity.TAG, "上集合的大小:" + result.result.goodsList.size());
        LogUtils.log(GoodsListActivity.TAG, "上啦goodsList---》" + (new Gson()).toJson(result.result.goodsList));
        switch (result.status) {
            case "100":
                // A short page marks the end: with pageCount 10, a reply of 7 items turns pull-up
                // off on both views, while 10 items keep it on.
                if (result.result.goodsList.size() < activity.goodsRequest.pageCount) {
                    LogUtils.log(GoodsListActivity.TAG, result.result.shopList.size() + "上拉啦：不能上拉" + activity.goodsRequest.pageCount);
                    activity.listView.setCanUp(false);
                    activity.gridView.setCanUp(false);
                } else {
                    LogUtils.log(GoodsListActivity.TAG, "上拉啦：可以上啦");
                    activity.listView.setCanUp(true);
                    activity.gridView.setCanUp(true);
                }
                // Earlier pages are kept and the new one is appended; either adapter may be null
                // here and is then skipped.
                activity.goodsList.addAll(result.result.goodsList);
                if (activity.listAdapter != null) {
                    activity.listAdapter.notifyDataSetChanged();
                }
                if (activity.gridAdapter != null) {
                    activity.gridAdapter.notifyDataSetChanged();
                }
                activity.loadMoreSucceeded();
                break;
            case "101":
                LogUtils.log(GoodsListActivity.TAG, "出错了:" + result.error);
                Toast.makeText(activity, result.error, Toast.LENGTH_SHORT).show();
                // This is the same rollback as in onError, so a server-side refusal and a network
                // failure leave goodsRequest.page in the same state.
                activity.goodsRequest.page -= 1;
                activity.loadMoreFailed();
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
        // The failed page is asked for again on the next pull-up.
        activity.goodsRequest.page -= 1;
        activity.loadMoreFailed();

    }

    @Override
    public void onNext(Object result) {
        handleResult((HttpResult) result);
    }
}
