/*
 * Handles the buyer registration response. On status "100" it opens LoginActivity, closing this
 * screen, and confirms with a toast. On "101" it shows and logs the server's error and empties
 * both code fields, so fresh codes must be entered. Completion and stream errors are only logged.
 */
package com.valsadex.qcjr.activity;

import android.widget.Toast;

import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.utils.LogUtils;

class LoginBuyerRegisterSubscriber implements rx.Observer {
    final LoginBuyerActivity activity;

    LoginBuyerRegisterSubscriber(LoginBuyerActivity activity) {
        this.activity = activity;
    }


    /**
     * Statuses other than "100" and "101" fall through with no UI change.
     */
    public void handleRegisterResult(HttpResult bean) {
        LogUtils.log(activity.TAG, "status-->" + bean.status);
        switch (bean.status)
        {
            case "100":
                activity.openActivityAndFinish(LoginActivity.class);
                Toast.makeText(activity, "注册成功，请登录", Toast.LENGTH_SHORT).show();
                break;
            case "101":
                Toast.makeText(activity, bean.error, Toast.LENGTH_SHORT).show();
                LogUtils.log(activity.TAG, "error:" + bean.error);
                activity.dynCodeEditText.setText("");
                activity.smsCodeEditText.setText("");
                break;
        }

    }

    @Override
    public void onCompleted() {
        LogUtils.log(activity.TAG, " onCompleted ");
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.log(activity.TAG, " onError: "+e.getMessage());
    }

    @Override
    public void onNext(Object o) {


        handleRegisterResult((HttpResult) o);

    }
}
