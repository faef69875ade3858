/*
 * For any emitted result, whatever its status, hides GoodsListActivityCopy's loading view and
 * shows its content layout; nothing in the result is read.
 */
package com.valsadex.qcjr.activity;

import android.view.View;

import com.valsadex.qcjr.model.GoodsAndShopListResultBean;
import com.valsadex.qcjr.model.HttpResult;

import rx.functions.Action1;

class GoodsListCopyLoadCallback implements Action1 {
    final GoodsListActivityCopy activity;

    GoodsListCopyLoadCallback(GoodsListActivityCopy activity) {
        this.activity = activity;
    }

    public void handleResult(HttpResult<GoodsAndShopListResultBean> result) {
        activity.loadingView.setVisibility(View.GONE);
        activity.contentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void call(Object result) {
        handleResult((HttpResult) result);
    }
}
