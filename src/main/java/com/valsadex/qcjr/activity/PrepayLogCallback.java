/*
 * Action that logs each prepay HttpResult as JSON under the ZhiFuActivity tag with a doOnNext
 * prefix; it changes no state.
 */
package com.valsadex.qcjr.activity;

import com.valsadex.qcjr.model.AdvancePayOutputBean;
import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.utils.LogUtils;

class PrepayLogCallback implements rx.functions.Action1 {
    final ZhiFuActivity activity;

    PrepayLogCallback(ZhiFuActivity zhifuactivity) {
        super();
        activity = zhifuactivity;
    }

    public void handleDoOnNextResult(HttpResult<AdvancePayOutputBean> httpresult) {
        LogUtils.log("ZhiFuActivity", (new StringBuilder()).append("doOnNext  ").append((new com.google.gson.Gson()).toJson(httpresult)).toString());
    }

    public void call(Object obj) {
        // The raw item is cast to HttpResult, so the stream must emit that type.
        handleDoOnNextResult((HttpResult) obj);
    }
}
