/*
 * Handles the reply to a real-name change. On status "100" it shows a toast, stores
 * personDetail.realName in SpUtils under REAL_NAME, sets result code 1004 and finishes the
 * activity. Status "101" shows the server error, errors are logged and completion does nothing.
 */
package com.valsadex.qcjr.activity;

import android.widget.Toast;

import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.utils.LogUtils;
import com.valsadex.qcjr.utils.SpUtils;

class ChangeRealNameSubmitCallback implements rx.Observer {

	final ChangeRealNameActivity activity;

	ChangeRealNameSubmitCallback(ChangeRealNameActivity activity) {
		this.activity = activity;
	}

	public void handleResult(HttpResult result) {
		switch (result.status) {
		case "100":
			Toast.makeText(activity, "修改成功", Toast.LENGTH_SHORT).show();
			// The value is read from personDetail when the reply arrives, so personDetail.realName
			// must still hold the submitted name at that point.
			SpUtils.getInstance(activity.getApplication()).putString(SpUtils.REAL_NAME,
					activity.personDetail.realName);
			activity.setResult(1004);
			activity.finish();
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

	}

	@Override
	public void onError(Throwable e) {
		LogUtils.log("ChangeRealNameActivity", "ChangeRealNameActivity  "
				+ e.getMessage());
	}

	@Override
	public void onNext(Object result) {
		handleResult((HttpResult) result);
	}

}
