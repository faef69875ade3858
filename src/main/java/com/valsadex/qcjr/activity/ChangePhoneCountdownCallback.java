/*
 * Drives the SMS-code button of ChangePhoneNumActivity from a countdown: each tick shows whole
 * seconds left and blocks taps, and completion restores the label and makes the button tappable
 * again.
 */
package com.valsadex.qcjr.activity;

import com.valsadex.qcjr.callback.ProgressCallback;

class ChangePhoneCountdownCallback implements ProgressCallback {

	final ChangePhoneNumActivity activity;

	ChangePhoneCountdownCallback(ChangePhoneNumActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete() {
		activity.smsCodeText.setText("获取验证码");
		activity.smsCodeText.setClickable(true);
	}

	@Override
	public void onProgress(long ms) {
		// Integer division drops the remainder, so 4999 ms shows as 4.
		activity.smsCodeText.setText(ms / 1000 + "秒");
		activity.smsCodeText.setClickable(false);
	}

}
