/*
 * An Action1 for consumer-order replies whose call does nothing with the result; the activity
 * reference is stored but not used.
 */
package com.valsadex.qcjr.activity;

import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.model.SellerGetConsumerBean;

import rx.functions.Action1;

class SellerGetConsumerDetailActivityNoopCallback implements Action1<HttpResult<SellerGetConsumerBean>> {
    final SellerGetConsumerDetailActivity activity;

    SellerGetConsumerDetailActivityNoopCallback(SellerGetConsumerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(HttpResult<SellerGetConsumerBean> result) {
    }
}
