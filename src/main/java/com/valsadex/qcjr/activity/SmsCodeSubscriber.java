/*
 * Receives the bank-card SMS code reply. Status "100" starts the activity's countDownTimer, status
 * "101" shows the server error in a toast, and stream errors are only logged, so a failed request
 * leaves the timer idle.
 */
package com.valsadex.qcjr.activity;

import android.widget.Toast;

import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.model.SMSCodeBean;
import com.valsadex.qcjr.utils.LogUtils;

import rx.Observer;

// 银行卡验证码发送成功后开始倒计时
class SmsCodeSubscriber implements Observer<HttpResult<SMSCodeBean>> {
    final AddBankCardActivity activity;

    SmsCodeSubscriber(AddBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.log("AddBankCardActivity", " onError " + e.getMessage());
    }

    @Override
    public void onNext(HttpResult<SMSCodeBean> bean) {
        // Any status other than "100" or "101" passes through the switch with no effect.
        switch (bean.status) {
            case "100":
                activity.countDownTimer.start();
                break;
            case "101":
                Toast.makeText(activity, bean.error, Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
