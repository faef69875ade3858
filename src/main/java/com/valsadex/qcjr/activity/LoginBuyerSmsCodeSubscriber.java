/*
 * Receives the reply to the buyer's SMS-code request: "100" triggers nothing, "101" logs the
 * server error, other statuses are ignored, and completion and errors are only logged.
 */
package com.valsadex.qcjr.activity;

import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.model.SMSCodeBean;
import com.valsadex.qcjr.utils.LogUtils;

//购机人成功接受验证码的处理
class LoginBuyerSmsCodeSubscriber implements rx.Observer {
    final LoginBuyerActivity activity;

    LoginBuyerSmsCodeSubscriber(LoginBuyerActivity activity) {
        this.activity = activity;
    }


    public void handleSmsCodeResult(HttpResult<SMSCodeBean> bean) {
        switch (bean.status)
        {
            case "100":
                break;
            case "101":
                LogUtils.log("ChargeFragment", "出错了:" + bean.error);
                break;
        }

    }

    @Override
    public void onCompleted() {
        LogUtils.log("LoginBuyerActivity", " onCompleted ");
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.log(activity.TAG, " onError " + e.getMessage());
    }

    @Override
    public void onNext(Object o) {


        // The cast is unchecked, and the SMSCodeBean payload is never read.
        handleSmsCodeResult((HttpResult<SMSCodeBean>) o);

    }
}
