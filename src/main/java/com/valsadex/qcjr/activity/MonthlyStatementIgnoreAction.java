/*
 * Accepts a monthly statement result and does nothing with it, so it can fill any slot that needs
 * an Action1 for that result type.
 */
package com.valsadex.qcjr.activity;

import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.model.MonthlyStatementBean;

import rx.functions.Action1;

/**
 * 描述:
 * 忽略的回调
 */
class MonthlyStatementIgnoreAction
        implements Action1<HttpResult<MonthlyStatementBean>> {


    final MonthlyStatementActivity activity;

    MonthlyStatementIgnoreAction(MonthlyStatementActivity activity) {
        this.activity = activity;

    }

    @Override
    public void call(HttpResult<MonthlyStatementBean> bean) {
        // The held activity is never read; the call only forwards to the empty ignore method.
        this.ignore(bean);
    }

    /**
     * ignore the result of this request
     */
    public void ignore(HttpResult<MonthlyStatementBean> bean) {

    }

}
