/*
 * For any emitted result, hides GoodsListActivity's loading and no-data pages and shows the
 * content, sort-price bar and divider; nothing in the result is read, so an empty or error reply
 * leads to the same screen.
 */
package com.valsadex.qcjr.activity;

import android.view.View;

import com.valsadex.qcjr.model.GoodsAndShopListResultBean;
import com.valsadex.qcjr.model.HttpResult;

import rx.functions.Action1;

class GoodsListShowLoadCallback implements Action1 {
    final GoodsListActivity activity;

    GoodsListShowLoadCallback(GoodsListActivity activity) {
        this.activity = activity;
    }

    public void handleResult(HttpResult<GoodsAndShopListResultBean> result) {

        activity.loadingPage.hideAll();
        activity.noDataPage.hideAll();
        activity.contentLayout.setVisibility(View.VISIBLE);
        activity.salePriceLayout.setVisibility(View.VISIBLE);
        activity.lineView.setVisibility(View.VISIBLE);
    }

    @Override
    public void call(Object result) {
        handleResult((HttpResult) result);
    }

}
