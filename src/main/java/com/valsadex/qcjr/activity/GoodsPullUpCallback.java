/*
 * Observer for pull-up paging of the store's goods. A success reply appends the new page to
 * activity.goodsList, sets whether further pull-ups are allowed, redraws the list and grid
 * adapters and calls loadMoreSucceeded. A business failure or a stream error rolls goodsQuery.page
 * back by one and calls loadMoreFailed.
 */
package com.valsadex.qcjr.activity;

import android.widget.Toast;

import com.valsadex.qcjr.model.GoodsAndShopListResultBean;
import com.valsadex.qcjr.utils.LogUtils;

import rx.Observer;

class GoodsPullUpCallback implements Observer {

    final StoreActivity activity;

    GoodsPullUpCallback(final StoreActivity activity) {
        this.activity = activity;
    }

    /**
     * 处理上拉加载数据
     */
    public void onGoodsPullUpLoaded(com.valsadex.qcjr.model.HttpResult<GoodsAndShopListResultBean> result) {
        switch (result.status) {
            case "100"://成功

                // The test looks at the new page alone, not the whole list: with pageCount 10, a
                // page of 4 new goods disables pull-up even when 30 goods are already shown.
                if (result.result.goodsList.size() < activity.goodsQuery.pageCount) {
                    LogUtils.log(StoreActivity.TAG, result.result.shopList.size() + "上拉啦：不能上拉" + activity.goodsQuery.pageCount);
                    activity.listView.setCanUp(false);
                    activity.gridView.setCanUp(false);
                } else {
                    LogUtils.log(StoreActivity.TAG, "上拉啦：可以上啦");
                    activity.listView.setCanUp(true);
                    activity.gridView.setCanUp(true);
                }

                // Appending, unlike the pull-down path, keeps the earlier pages in place.
                activity.goodsList.addAll(result.result.goodsList);
                activity.listAdapter.notifyDataSetChanged();
                activity.gridAdapter.notifyDataSetChanged();
                activity.loadMoreSucceeded();

                break;
            case "101"://业务失败
                Toast.makeText(activity, result.error, Toast.LENGTH_SHORT).show();
                // This is the same rollback as in onError, so a business failure also leaves the
                // page counter at the last loaded page.
                activity.goodsQuery.page--;
                activity.loadMoreFailed();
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
        // The failed page is asked for again on the next pull-up.
        activity.goodsQuery.page--;
        activity.loadMoreFailed();
    }

    @Override
    public void onNext(Object o) {
        onGoodsPullUpLoaded((com.valsadex.qcjr.model.HttpResult<GoodsAndShopListResultBean>) o);
    }
}
