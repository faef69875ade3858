/*
 * Accepts a sales result and discards it, filling an Action1 slot for that result type with no
 * effect; the held activity is never read.
 */
package com.valsadex.qcjr.activity;

import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.model.MyTotalSellBean;

import rx.functions.Action1;

class MyTotalSellIgnoreAction
        implements Action1<HttpResult<MyTotalSellBean>> {


    final MyTotalSellActivity activity;

    MyTotalSellIgnoreAction( MyTotalSellActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void call(HttpResult<MyTotalSellBean> bean) {
        this.ignore( bean );
    }

    /**
     * ignore the result of this request
     */
    public void ignore(HttpResult<MyTotalSellBean> bean) {

    }
}
