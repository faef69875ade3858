/*
 * Observer for the password-recovery request when the user keeps the phone number. Status "100"
 * opens LoginActivity with openActivityAndFinish and shows a toast, and "101" shows the server's
 * error text. Other statuses do nothing, and failures are only logged.
 */
package com.valsadex.qcjr.activity;

import android.widget.Toast;

import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.utils.LogUtils;

/**
 * 不换手机号结果回调
 */

class KeepPhoneResultCallback implements rx.Observer {
    /**
     * The listener is held to reach its activity, which is the context for the toasts and the
     * navigation.
     */
    final KeepPhoneConfirmClickListener parent;

    KeepPhoneResultCallback(KeepPhoneConfirmClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onCompleted() {
        LogUtils.log(FindPwdByUserIdActivity.class.getSimpleName(), " onCompleted ");
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.log(FindPwdByUserIdActivity.class.getSimpleName(), " onError " + e.getMessage());
    }

    @Override
    public void onNext(Object o) {

        HttpResult httpResult = (HttpResult) o;
        LogUtils.log(FindPwdByUserIdActivity.TAG, "服务器给的结果：" + httpResult.status);
        switch (httpResult.status) {
            case "100":

                // 服务器给出的结果代表成功
                // 改密码成功，跳转到登录界面
                parent.activity.openActivityAndFinish(LoginActivity.class);
                Toast.makeText(parent.activity, "密码修改成功", Toast.LENGTH_SHORT).show();

                break;
            case "101":
                Toast.makeText(parent.activity, httpResult.error, Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
