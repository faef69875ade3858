/*
 * Accepts an order list response and discards it: call forwards to onIgnoredResult, whose body is
 * empty, so no state or view changes.
 */
package com.valsadex.qcjr.activity;

import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.model.ShopsOrderListBean;

import rx.functions.Action1;

class ShopsOrderListIgnoreCallback   implements Action1<HttpResult<ShopsOrderListBean>> {


    final ShopsOrderListActivity activity;
    ShopsOrderListIgnoreCallback(ShopsOrderListActivity shopsOrderListActivity) {
        this.activity = shopsOrderListActivity;

    }

    @Override
    public void call(HttpResult<ShopsOrderListBean> result) {
          onIgnoredResult(result);
    }
    void onIgnoredResult(HttpResult<ShopsOrderListBean> result){

    }

}
