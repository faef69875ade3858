/*
 * Handles the auto-login response for MainActivity. On "100" it writes the profile, the money
 * fields, role, validity flag and token into SpUtils, then broadcasts the action
 * "com.valsadex.qcjr.login"; on "101" it shows the server's error and calls sp.logout(). Transport
 * errors are only logged, and all the work starts from onNext.
 */
package com.valsadex.qcjr.activity;

import android.content.Intent;
import android.widget.Toast;

import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.model.LoginResultBean;
import com.valsadex.qcjr.utils.LogUtils;
import com.valsadex.qcjr.utils.SpUtils;

/**
 * Auto-login at start: stores the session as LoginResultSubscriber does and tells the tabs.
 */
class LoginResultCallback implements rx.Observer {
    final MainActivity activity;

    LoginResultCallback(MainActivity activity) {
        this.activity = activity;
    }

    public void handleLoginResult(HttpResult<LoginResultBean> bean) {
        SpUtils sp = SpUtils.getInstance(activity);
        // status must be non-null, since a switch on a null String throws NullPointerException;
        // other status values are ignored.
        switch (bean.status) {
            case "100":
                sp.putString(SpUtils.ID, bean.result.id);
                sp.putString(SpUtils.PORTRAIT, bean.result.portrait);
                sp.putString(SpUtils.REAL_NAME, bean.result.realName);
                sp.putString(SpUtils.NICK_NAME, bean.result.nickName);
                sp.putString(SpUtils.SALER_TEL, bean.result.salerTel);
                sp.putString(SpUtils.SERVICE_TEL, bean.result.serviceTel);
                // These four amounts are boxed and may be absent; when one is null no write
                // happens for that key.
                if (bean.result.account != null)
                    sp.putDouble(SpUtils.ACCOUNT, bean.result.account.doubleValue());
                if (bean.result.credit != null)
                    sp.putDouble(SpUtils.CREDIT, bean.result.credit.doubleValue());
                if (bean.result.balance != null)
                    sp.putDouble(SpUtils.BALANCE, bean.result.balance.doubleValue());
                if (bean.result.integral != null)
                    sp.putDouble(SpUtils.INTEGRAL, bean.result.integral.doubleValue());
                sp.putDouble(SpUtils.TOTAL_POINTS, bean.result.totalPoints);
                // role is unboxed through shortValue() without a null check, so a null role throws
                // NullPointerException here, before the token is saved and before the broadcast.
                sp.putInt(SpUtils.ROLE, bean.result.role.shortValue());
                sp.putInt(SpUtils.IS_VALID, bean.result.isValid);
                sp.putString(SpUtils.TOKEN, bean.result.token);
                // The broadcast goes out only after every value is written, so a receiver that
                // reads SpUtils sees the complete new session.
                activity.sendBroadcast(new Intent("com.valsadex.qcjr.login"));
                break;
            case "101":
                Toast.makeText(activity, bean.error, Toast.LENGTH_SHORT).show();
                sp.logout();
                break;
        }
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.log("MainActivity", " onError " + e.getMessage());
    }

    @Override
    public void onNext(Object o) {
        handleLoginResult((HttpResult<LoginResultBean>) o);
    }
}
