/*
 * Observer for the password-recovery request sent when the user chose to change the phone number.
 * On "100" it forwards the same bean, as "personInfo", to ChangePhoneNumActivity and closes
 * FindPwdByUserIdActivity. On "101" it shows the server's error text. Other statuses are ignored,
 * and failures are only logged.
 */
package com.valsadex.qcjr.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.utils.LogUtils;

/**
 * 改手机号结果回调
 */

class ChangePhoneResultCallback implements rx.Observer {
    final ChangePhoneConfirmClickListener parent;

    ChangePhoneResultCallback(ChangePhoneConfirmClickListener parent) {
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
        LogUtils.log(FindPwdByUserIdActivity.TAG, "服务器返回结果->" + httpResult.status);
        switch (httpResult.status) {
            case "100":
                Intent intent = new Intent(parent.activity, ChangePhoneNumActivity.class);
                Bundle bundle = new Bundle();
                // The bean is put in a Bundle under "personInfo", which requires it to be
                // Serializable.
                bundle.putSerializable("personInfo", parent.activity.bean);
                intent.putExtras(bundle);
                parent.activity.startActivity(intent);
                Toast.makeText(parent.activity, "密码修改成功", Toast.LENGTH_SHORT).show();
                // finish runs after startActivity, so the user lands on the new screen and
                // pressing back does not return here.
                parent.activity.finish();
                break;
            case "101":
                Toast.makeText(parent.activity, httpResult.error, Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
