/*
 * Updates the merchant screen's SMS-code text during a countdown: it shows whole seconds left and
 * is unclickable while the countdown runs, then shows the request prompt and is clickable again
 * when it ends.
 */
package com.valsadex.qcjr.activity;

import com.valsadex.qcjr.callback.ProgressCallback;

class LoginMerchantCountdownListener implements ProgressCallback {
    final LoginMerchantActivity activity;

    LoginMerchantCountdownListener(LoginMerchantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        activity.smsCodeText.setText("获取验证码");
        activity.smsCodeText.setClickable(true);
    }

    @Override
    public void onProgress(long timeout) {
        activity.smsCodeText.setText(timeout / 1000 + "秒");
        activity.smsCodeText.setClickable(false);

    }

}
