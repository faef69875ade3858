/*
 * Click handler for the keep-phone choice in FindPwdByUserIdActivity's dialog. It sends the same
 * findPwdByIdcard request with the activity's bean as the change-phone listener does, but passes
 * the reply to KeepPhoneResultCallback.
 */
package com.valsadex.qcjr.activity;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import com.valsadex.qcjr.network.RetrofitManager;
import com.valsadex.qcjr.utils.LogUtils;
import com.valsadex.qcjr.utils.NetworkUtils;

/**
 *  不换手机号确认
 */

class KeepPhoneConfirmClickListener implements View.OnClickListener {
    final FindPwdByUserIdActivity activity;
    final AlertDialog dialog;

    KeepPhoneConfirmClickListener(FindPwdByUserIdActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Closing the dialog comes first, so it goes away even when no network is found and
        // nothing is sent.
        dialog.dismiss();
        // 入参含有密码等敏感信息，不写入日志
        LogUtils.log(FindPwdByUserIdActivity.TAG, "不换手机号入参：");
        if (!NetworkUtils.isNetworkAvailable()) {
            // 无网络
            Toast.makeText(activity, "网络连接异常,请检查", Toast.LENGTH_SHORT).show();
        } else {
            // 联网
            RetrofitManager.getInstance().findPwdByIdcard(activity.bean).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new KeepPhoneResultCallback(this));
        }
    }
}
