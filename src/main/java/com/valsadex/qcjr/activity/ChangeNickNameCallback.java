/*
 * Receives the server reply to a nickname change as an RxJava observer. On status "100" it shows a
 * toast, saves the activity's personDetail.nickName in SpUtils, sets result code 1003 and finishes
 * the activity. Status "101" shows the server's error text, and errors and completion are ignored.
 */
package com.valsadex.qcjr.activity;

import android.widget.Toast;

import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.utils.SpUtils;

class ChangeNickNameCallback implements rx.Observer {

	final ChangeNickNameActivity activity;

	ChangeNickNameCallback(ChangeNickNameActivity activity) {
		this.activity = activity;
	}

	public void handleResult(HttpResult result) {
		switch (result.status) {
		case "100":
			Toast.makeText(activity, "修改成功", Toast.LENGTH_SHORT).show();
			SpUtils.getInstance(activity.getApplication()).putString(SpUtils.NICK_NAME,
					activity.personDetail.nickName);
			activity.setResult(1003);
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
		// Each emitted item is cast to HttpResult, so an item of any other type throws
		// ClassCastException here.
		handleResult((HttpResult) result);
	}

}
