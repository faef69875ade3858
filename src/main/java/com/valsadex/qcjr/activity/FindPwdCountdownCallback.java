/*
 * Countdown display for the SMS-code button of FindPwdByPhoneActivity: each tick shows whole
 * seconds left and disables clicks, and completion restores the label and clickability.
 */
package com.valsadex.qcjr.activity;

import com.valsadex.qcjr.callback.ProgressCallback;

class FindPwdCountdownCallback implements ProgressCallback {

	final FindPwdByPhoneActivity activity;

	FindPwdCountdownCallback(FindPwdByPhoneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete() {
		activity.smsCodeText.setText("获取验证码");
		activity.smsCodeText.setClickable(true);
	}

	@Override
	public void onProgress(long ms) {
		activity.smsCodeText.setText(ms / 1000 + "秒");
		activity.smsCodeText.setClickable(false);
	}

}
