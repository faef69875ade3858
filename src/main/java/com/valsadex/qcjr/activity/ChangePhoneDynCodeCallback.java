/*
 * Handles the reply that carries a dynamic code for ChangePhoneNumActivity. On status "100" it
 * renders the code to a bitmap with the activity's captchaImageMaker, keeps the code in
 * personDetail.dynCode, and shows the image in place of showCodeText. Status "101" shows the
 * server error, while errors and completion are only logged.
 */
package com.valsadex.qcjr.activity;

import android.view.View;
import android.widget.Toast;

import com.valsadex.qcjr.model.DynamicCodeBean;
import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.utils.LogUtils;

class ChangePhoneDynCodeCallback implements rx.Observer {

	final ChangePhoneNumActivity activity;

	ChangePhoneDynCodeCallback(ChangePhoneNumActivity activity) {
		this.activity = activity;
	}

	public void handleResult(HttpResult<DynamicCodeBean> result) {
		LogUtils.log(ChangePhoneNumActivity.TAG, "status:" + result.status);
		switch (result.status) {
		case "100":
			// result.result is read only inside this branch, so a reply with another status never
			// dereferences the payload.
			LogUtils.log(ChangePhoneNumActivity.TAG, "动态码-1235----》" + result.status + "-----" + result.result.dynCode);
			activity.showCodeImage.setImageBitmap(activity.captchaImageMaker.createCaptcha(result.result.dynCode));
			activity.personDetail.dynCode = result.result.dynCode;
			activity.showCodeText.setVisibility(View.GONE);
			activity.showCodeImage.setVisibility(View.VISIBLE);
			break;

		case "101":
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
		handleResult((HttpResult<DynamicCodeBean>) result);
	}

}
