/*
 * Sends the merchant registration when a message with what equal to 1 arrives. It checks the
 * network first, then posts activity.data through RetrofitManager on the io scheduler and hands
 * the reply, on the main thread, to LoginMerchantQRcodeRegisterSubscriber.
 */
package com.valsadex.qcjr.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.valsadex.qcjr.network.RetrofitManager;
import com.valsadex.qcjr.utils.NetworkUtils;

/**
 * 商户注册提交
 */
class RegisterHandler extends Handler {
    final LoginMerchantQRcodeActivity activity;

    RegisterHandler(LoginMerchantQRcodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Any other message code is ignored.
        if (msg.what != 1) {
            return;
        }
        // When offline, only a toast is shown and no request is made.
        if (!NetworkUtils.isNetworkAvailable()) {
            Toast.makeText(activity, "网络连接异常,请检查", Toast.LENGTH_SHORT).show();
            return;
        }
        RetrofitManager.getInstance()
                .registerMerchant(activity.data)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new LoginMerchantQRcodeRegisterSubscriber(activity));
    }
}
