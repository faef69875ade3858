/*
 * Observes the reply to an SMS code request in FindPwdByPhoneActivity and only writes logs: a
 * fixed message for every reply, the error text on status "101", and any error or completion. No
 * screen state changes.
 */
package com.valsadex.qcjr.activity;

import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.model.SMSCodeBean;
import com.valsadex.qcjr.utils.LogUtils;

class FindPwdSmsCodeCallback implements rx.Observer {

	final FindPwdByPhoneActivity activity;

	FindPwdSmsCodeCallback(FindPwdByPhoneActivity activity) {
		this.activity = activity;
	}

	public void handleResult(HttpResult<SMSCodeBean> result) {
		LogUtils.log("FindPwdByPhoneActivity", "验证码--》");
		switch (result.status) {
		case "100":
			break;
		case "101":
			LogUtils.log("FindPwdByPhoneActivity", result.error);
			break;

		default:
			break;
		}
	}

	@Override
	public void onCompleted() {
		LogUtils.log("FindPwdByPhoneActivity", " onCompleted ");
	}

	@Override
	public void onError(Throwable e) {
		LogUtils.log("FindPwdByPhoneActivity", " onError " + e.getMessage());
	}

	@Override
	public void onNext(Object result) {
		// At runtime the cast checks only the raw HttpResult type, because the SMSCodeBean
		// parameter is erased.
		handleResult((HttpResult<SMSCodeBean>) result);
	}

}
