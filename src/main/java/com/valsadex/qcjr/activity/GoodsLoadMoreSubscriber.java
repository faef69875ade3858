/*
 * Observer for the next-page goods request of GoodsListActivityCopy; it appends to the activity's
 * shared goodsList and updates both the list view and the grid view, which share one pull-up
 * state.
 */
package com.valsadex.qcjr.activity;

import com.valsadex.qcjr.model.GoodsAndShopListResultBean;
import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.utils.LogUtils;

import rx.Observer;

/**
 * Next page of the goods list: appends the goods.
 */
class GoodsLoadMoreSubscriber implements Observer {
    final GoodsListActivityCopy activity;

    GoodsLoadMoreSubscriber(GoodsListActivityCopy activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // An error is only logged here, and a status other than "100" is ignored, so neither calls
        // back into the activity.
        LogUtils.log("GoodsListActivityCopy", " onError :" + e.getMessage());
    }

    @Override
    public void onNext(Object o) {
        HttpResult<GoodsAndShopListResultBean> result = (HttpResult<GoodsAndShopListResultBean>) o;
        if ("100".equals(result.status)) {
            activity.goodsList.addAll(result.result.goodsList);
            // One flag drives both views: with pageCount 10, 10 or more items keep pull-up on and
            // 9 turn it off.
            boolean canUp = result.result.goodsList.size() >= activity.requestBean.pageCount;
            activity.listView.setCanUp(canUp);
            activity.gridView.setCanUp(canUp);
            activity.listAdapter.notifyDataSetChanged();
            activity.gridAdapter.notifyDataSetChanged();
            activity.loadMoreSucceeded();
        }
    }
}
