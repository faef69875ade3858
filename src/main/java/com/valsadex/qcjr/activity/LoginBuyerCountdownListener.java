/*
 * Drives the buyer's SMS-code button through a countdown: it is unclickable while time remains and
 * clickable with the request prompt once the countdown completes.
 */
package com.valsadex.qcjr.activity;

import com.valsadex.qcjr.callback.ProgressCallback;

class LoginBuyerCountdownListener implements ProgressCallback {
    final LoginBuyerActivity activity;

    LoginBuyerCountdownListener(LoginBuyerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        activity.smsCodeButton.setText("获取验证码");
        activity.smsCodeButton.setClickable(true);
    }

    @Override
    public void onProgress(long timeout) {
        // timeout is in milliseconds and integer division truncates, so 59500 shows as "59秒".
        activity.smsCodeButton.setText(timeout / 1000 + "秒");
        activity.smsCodeButton.setClickable(false);

    }

}
