/*
 * Observer for the password-recovery-by-phone request of FindPwdByPhoneActivity. Status "100"
 * opens LoginActivity through openActivityAndFinish and then shows a toast. "101" shows the
 * server's error text, and any other status does nothing.
 */
package com.valsadex.qcjr.activity;

import android.widget.Toast;

import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.utils.LogUtils;

/**
 * 手机找回密码回调
 */

class FindPwdPhoneCallback implements rx.Observer {
    final FindPwdByPhoneActivity activity;

    FindPwdPhoneCallback(FindPwdByPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
        LogUtils.log(FindPwdByPhoneActivity.class.getSimpleName(), " onCompleted ");
    }

    @Override
    public void onError(Throwable e) {
        // Network or parsing failures end here and are only logged; the user gets no message.
        LogUtils.log(FindPwdByPhoneActivity.class.getSimpleName(), " onError " + e.getMessage());
    }

    @Override
    public void onNext(Object o) {
        HttpResult httpResult = (HttpResult) o;
        LogUtils.log(FindPwdByPhoneActivity.class.getSimpleName(), "服务器给出结果-》" + httpResult.status);
        // The status arrives as a string, so the cases compare text, not numbers.
        switch (httpResult.status) {
            case "100":
                // 服务器给出的结果代表成功
                activity.openActivityAndFinish(LoginActivity.class);
                Toast.makeText(activity, "找回密码成功", Toast.LENGTH_SHORT).show();
                break;
            case "101":// 服务器给出的结果代表错误
                Toast.makeText(activity, httpResult.error, Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
