/*
 * Handles the login response. On status "100" it saves the phone, password, profile, amounts and
 * token through SpUtils, then sends the login broadcast, shows a toast, and opens MainActivity
 * while finishing this screen. On "101" it shows the server error and calls SpUtils logout. A
 * failed request also calls SpUtils logout.
 */
package com.valsadex.qcjr.activity;

import android.widget.Toast;

import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.model.LoginResultBean;
import com.valsadex.qcjr.utils.LogUtils;
import com.valsadex.qcjr.utils.SpUtils;

class LoginResultSubscriber implements rx.Observer {
    final LoginActivity activity;

    LoginResultSubscriber(LoginActivity activity) {
        this.activity = activity;
    }


    public void handleLoginResult(HttpResult<LoginResultBean> bean) {
        LogUtils.log(LoginActivity.TAG, "状态：" + bean.status);
        switch (bean.status)
        {
            case "100":
                SpUtils.getInstance(activity).remove(SpUtils.PHONE);
                // The password and phone come from the activity's loginBean rather than from the
                // reply.
                SpUtils.getInstance(activity).putString(SpUtils.PASSWORD, activity.loginBean.password);
                SpUtils.getInstance(activity).putString(SpUtils.PHONE, activity.loginBean.phone);
                SpUtils.getInstance(activity).putString(SpUtils.ID, bean.result.id);
                SpUtils.getInstance(activity).putString(SpUtils.PORTRAIT, bean.result.portrait);
                SpUtils.getInstance(activity).putString(SpUtils.REAL_NAME, bean.result.realName);
                SpUtils.getInstance(activity).putString(SpUtils.NICK_NAME, bean.result.nickName);
                SpUtils.getInstance(activity).putString(SpUtils.SALER_TEL, bean.result.salerTel);
                SpUtils.getInstance(activity).putString(SpUtils.SERVICE_TEL, bean.result.serviceTel);

                // These four amounts are boxed numbers that may be null. A null one is skipped,
                // leaving whatever SpUtils already held under that key.
                if(bean.result.account != null)
                SpUtils.getInstance(activity).putDouble(SpUtils.ACCOUNT, bean.result.account.doubleValue());
                if(bean.result.credit != null)
                    SpUtils.getInstance(activity).putDouble(SpUtils.CREDIT, bean.result.credit.doubleValue());
                if(bean.result.balance != null)
                    SpUtils.getInstance(activity).putDouble(SpUtils.BALANCE, bean.result.balance.doubleValue());
                if(bean.result.integral != null)
                    SpUtils.getInstance(activity).putDouble(SpUtils.INTEGRAL, bean.result.integral.doubleValue());

                // totalPoints, role and isValid are written unconditionally, so role must be
                // present in the reply. role is narrowed with shortValue() before being stored as
                // an int.
                SpUtils.getInstance(activity).putDouble(SpUtils.TOTAL_POINTS, bean.result.totalPoints);
                SpUtils.getInstance(activity).putInt(SpUtils.ROLE, bean.result.role.shortValue());
                SpUtils.getInstance(activity).putInt(SpUtils.IS_VALID, bean.result.isValid);
                SpUtils.getInstance(activity).putString(SpUtils.TOKEN,bean.result.token);
                // All values are written before the broadcast and the screen switch.
                activity.sendLoginBroadcast();
                Toast.makeText(activity, "登录成功", Toast.LENGTH_SHORT).show();
                activity.openActivityAndFinish(MainActivity.class);
                break;
            case "101":
                Toast.makeText(activity, bean.error, Toast.LENGTH_SHORT).show();
                LogUtils.log(LoginActivity.TAG, "bean.error:" + bean.error);
                SpUtils.getInstance(activity).logout();
                break;


        }


    }

    @Override
    public void onCompleted() {
        LogUtils.log(LoginActivity.TAG, " onCompleted ");

    }

    @Override
    public void onError(Throwable e) {
        LogUtils.log(LoginActivity.TAG, " onError " + e.getMessage());
        // Transport errors clear the stored session just like a "101" reply, but show no message.
        SpUtils.getInstance(activity).logout();

    }

    @Override
    public void onNext(Object o) {
        handleLoginResult((HttpResult<LoginResultBean>) o);

    }
}
