/*
 * Observer for the merchant QR-code registration request. onNext hands the response to
 * handleRegisterResult, which on status "100" uses the activity's openActivityAndFinish to open
 * LoginActivity and shows a success toast, and on "101" shows the server's error text. Transport
 * errors are only logged under the activity's TAG.
 */
package com.valsadex.qcjr.activity;

import android.widget.Toast;

import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.utils.LogUtils;

class LoginMerchantQRcodeRegisterSubscriber implements rx.Observer {
    final LoginMerchantQRcodeActivity activity;

    LoginMerchantQRcodeRegisterSubscriber(LoginMerchantQRcodeActivity activity) {
        this.activity = activity;
    }

    public void handleRegisterResult(HttpResult bean) {
        // status must be non-null, since a switch on a null String throws NullPointerException;
        // statuses other than "100" and "101" do nothing.
        switch (bean.status) {
            case "100":
                activity.openActivityAndFinish(LoginActivity.class);
                Toast.makeText(activity, "注册成功，请登录", Toast.LENGTH_SHORT).show();
                break;
            case "101":
                Toast.makeText(activity, bean.error, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        LogUtils.log(LoginMerchantQRcodeActivity.TAG, " onError " + e.getMessage());
    }

    @Override
    public void onNext(Object o) {
        handleRegisterResult((HttpResult) o);
    }
}
