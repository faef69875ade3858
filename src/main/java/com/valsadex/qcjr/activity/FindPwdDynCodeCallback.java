/*
 * Handles the dynamic-code reply in FindPwdByPhoneActivity. On status "100" it draws the code as
 * an image through the activity's helper, stores it in findPwdBean.dynCode and shows the image in
 * place of showCodeText. Status "101" shows the server error, while errors and completion are only
 * logged.
 */
package com.valsadex.qcjr.activity;

import android.view.View;
import android.widget.Toast;

import com.valsadex.qcjr.model.DynamicCodeBean;
import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.utils.LogUtils;

class FindPwdDynCodeCallback implements rx.Observer {

	final FindPwdByPhoneActivity activity;

	FindPwdDynCodeCallback(FindPwdByPhoneActivity activity) {
		this.activity = activity;
	}

	public void handleResult(HttpResult<DynamicCodeBean> result) {
		// This log line dereferences result.result before the status is checked, so every reply
		// that reaches here must carry a payload.
		LogUtils.log("FindPwdByPhoneActivity", "动态码-1235----》" + result.status + "-----" + result.result.dynCode);
		switch (result.status) {
		case "100":
			activity.showCodeImage.setImageBitmap(activity.helper.createCaptcha(result.result.dynCode));
			activity.findPwdBean.dynCode = result.result.dynCode;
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
		LogUtils.log("FindPwdByPhoneActivity", " onCompleted ");
	}

	@Override
	public void onError(Throwable e) {
		LogUtils.log("FindPwdByPhoneActivity", " onError " + e.getMessage());
	}

	@Override
	public void onNext(Object result) {
		handleResult((HttpResult<DynamicCodeBean>) result);
	}

}
