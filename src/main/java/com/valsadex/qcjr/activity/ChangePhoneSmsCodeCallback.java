/*
 * Observes the reply to an SMS code request in ChangePhoneNumActivity and only writes logs: a
 * fixed message for every reply, the error text on status "101", and any error or completion. It
 * changes no view and no activity state.
 */
package com.valsadex.qcjr.activity;

import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.model.SMSCodeBean;
import com.valsadex.qcjr.utils.LogUtils;

class ChangePhoneSmsCodeCallback implements rx.Observer {

	final ChangePhoneNumActivity activity;

	ChangePhoneSmsCodeCallback(ChangePhoneNumActivity activity) {
		this.activity = activity;
	}

	public void handleResult(HttpResult<SMSCodeBean> result) {
		LogUtils.log("ChangePhoneNumActivity", "验证码--》");
		switch (result.status) {
		case "100":
			LogUtils.log(ChangePhoneNumActivity.TAG, "验证码--》");
			break;

		case "101":
			LogUtils.log(ChangePhoneNumActivity.TAG, "出错了" + result.error);
			break;

		default:
			break;
		}
	}

	@Override
	public void onCompleted() {
		LogUtils.log("ChangePhoneNumActivity", " onCompleted ");
	}

	@Override
	public void onError(Throwable e) {
		LogUtils.log("ChangePhoneNumActivity", " onError " + e.getMessage());
	}

	@Override
	public void onNext(Object result) {
		// At runtime the cast checks only the raw HttpResult type, because the SMSCodeBean
		// parameter is erased.
		handleResult((HttpResult<SMSCodeBean>) result);
	}

}
