/*
 * Accepts a consumer result and discards it, for places that need an Action1 of that type but have
 * no work to do; the held activity is never read.
 */
package com.valsadex.qcjr.activity;

import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.model.MyConsumerBean;

import rx.functions.Action1;

class MyConsumerIgnoreAction
        implements Action1<HttpResult<MyConsumerBean>> {


    final MyConsumerActivity activity;

    MyConsumerIgnoreAction( MyConsumerActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void call(HttpResult<MyConsumerBean> bean) {
        this.ignore( bean );
    }


    /**
     * ignore the result of this request
     */
    public void ignore(HttpResult<MyConsumerBean> bean) {

    }
}
