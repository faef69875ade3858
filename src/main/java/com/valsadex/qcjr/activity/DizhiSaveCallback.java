/*
 * Handles the reply to saving an address. It logs the reply as JSON, then on status "100" shows a
 * toast, sets result code 1006 and finishes DizhiActivity. Status "101" shows the server error,
 * while errors and completion are ignored.
 */
package com.valsadex.qcjr.activity;

import android.widget.Toast;

import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.utils.LogUtils;

class DizhiSaveCallback implements rx.Observer {

	final DizhiActivity activity;

	DizhiSaveCallback(DizhiActivity activity) {
		this.activity = activity;
	}

	public void handleResult(HttpResult result) {
		LogUtils.log(DizhiActivity.class.getSimpleName(), "出参      "
				+ new com.google.gson.Gson().toJson(result));
		switch (result.status) {
		case "100":
			Toast.makeText(activity, "修改成功", Toast.LENGTH_SHORT).show();
			activity.setResult(1006);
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

	}

	@Override
	public void onNext(Object result) {
		handleResult((HttpResult) result);
	}

}
