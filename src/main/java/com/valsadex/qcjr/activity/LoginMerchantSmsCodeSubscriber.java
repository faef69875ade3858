/*
 * Receives the reply to the merchant's SMS-code request: "100" needs no action here, "101" shows
 * the server's error text as a toast, and other statuses are ignored. Completion and stream errors
 * are only logged.
 */
package com.valsadex.qcjr.activity;

import android.widget.Toast;

import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.model.SMSCodeBean;
import com.valsadex.qcjr.utils.LogUtils;

class LoginMerchantSmsCodeSubscriber implements rx.Observer {
    final LoginMerchantActivity activity;

    LoginMerchantSmsCodeSubscriber(LoginMerchantActivity activity) {
        this.activity = activity;
    }


    public void handleSmsCodeResult(HttpResult<SMSCodeBean> bean) {
        switch (bean.status)
        {
            case "100":
                break;
            case "101":
                Toast.makeText(activity, bean.error, Toast.LENGTH_SHORT).show();
                break;

        }

    }

    @Override
    public void onCompleted() {
        LogUtils.log("LoginMerchantActivity", " onCompleted ");
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.log("LoginMerchantActivity", " onError " + e.getMessage());

    }

    @Override
    public void onNext(Object o) {


        // Unchecked cast: each emitted item must be an HttpResult, and its SMSCodeBean payload is
        // never read.
        handleSmsCodeResult((HttpResult<SMSCodeBean>) o);

    }
}
