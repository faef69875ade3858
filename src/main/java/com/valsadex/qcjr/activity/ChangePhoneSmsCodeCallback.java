package com.valsadex.qcjr.activity;

import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.model.SMSCodeBean;
import com.valsadex.qcjr.utils.LogUtils;

class ChangePhoneSmsCodeCallback implements e.r {

	final ChangePhoneNumActivity activity;

	ChangePhoneSmsCodeCallback(ChangePhoneNumActivity activity) {
		this.activity = activity;
	}

	public void handleResult(HttpResult<SMSCodeBean> result) {
		LogUtils.d("ChangePhoneNumActivity", "验证码--》");
		switch (result.status) {
		case "100":
			LogUtils.d(ChangePhoneNumActivity.TAG, "验证码--》");
			activity.personDetail.smsCode = result.result.smsCode;
			break;

		case "101":
			LogUtils.d(ChangePhoneNumActivity.TAG, "出错了" + result.error);
			break;

		default:
			break;
		}
	}

	@Override
	public void onCompleted() {
		LogUtils.d("ChangePhoneNumActivity", " onCompleted ");
	}

	@Override
	public void onError(Throwable e) {
		LogUtils.d("ChangePhoneNumActivity", " onError " + e.getMessage());
	}

	@Override
	public void onNext(Object result) {
		handleResult((HttpResult<SMSCodeBean>) result);
	}

}
