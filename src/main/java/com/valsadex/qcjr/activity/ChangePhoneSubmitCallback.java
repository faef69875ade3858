/*
 * Handles the reply to submitting a new phone number. Status "100" calls openActivityAndFinish
 * with LoginActivity and then shows a toast with this activity as context. Status "101" logs the
 * error and shows it in a toast, and errors and completion are only logged.
 */
package com.valsadex.qcjr.activity;

import android.widget.Toast;

import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.utils.LogUtils;

class ChangePhoneSubmitCallback implements rx.Observer {

	final ChangePhoneNumActivity activity;

	ChangePhoneSubmitCallback(ChangePhoneNumActivity activity) {
		this.activity = activity;
	}

	public void handleResult(HttpResult result) {
		LogUtils.log("ChangePhoneNumActivity", "服务器给出状态-->" + result.status);
		// Any status other than "100" and "101" is dropped without feedback to the user.
		switch (result.status) {
		case "100":
			activity.openActivityAndFinish(LoginActivity.class);
			Toast.makeText(activity, "手机号更换成功", Toast.LENGTH_SHORT).show();
			break;

		case "101":
			LogUtils.log("ChangePhoneNumActivity", "出错了：" + result.error);
			Toast.makeText(activity, result.error, Toast.LENGTH_SHORT).show();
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
		handleResult((HttpResult) result);
	}

}
