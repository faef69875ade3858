package com.valsadex.qcjr.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.network.RetrofitManager;
import com.valsadex.qcjr.utils.LogUtils;
import com.valsadex.qcjr.utils.NetworkUtils;

import rx.Observer;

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
        if (msg.what != 1) {
            return;
        }
        if (!NetworkUtils.isNetworkAvailable()) {
            Toast.makeText(activity, "网络连接异常,请检查", Toast.LENGTH_SHORT).show();
            return;
        }
        RetrofitManager.getInstance()
                .registerMerchant(activity.data)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onNext(HttpResult bean) {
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
                });
    }
}
