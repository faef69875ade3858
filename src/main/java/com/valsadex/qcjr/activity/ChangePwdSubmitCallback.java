/*
 * Handles the reply to a password change. The bean given at construction supplies newPassword,
 * which is written to SpUtils under PASSWORD only on status "100", before the activity closes.
 * Status "101" shows the server error, while other statuses, errors and completion do nothing.
 */
package com.valsadex.qcjr.activity;

import android.widget.Toast;

import com.valsadex.qcjr.model.ChangePasswordByoldBean;
import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.utils.SpUtils;

class ChangePwdSubmitCallback implements rx.Observer {

	final ChangePwdActivity activity;
	final ChangePasswordByoldBean bean;

	ChangePwdSubmitCallback(ChangePwdActivity activity, ChangePasswordByoldBean bean) {
		this.activity = activity;
		this.bean = bean;
	}

	public void handleResult(HttpResult result) {
		switch (result.status) {
		case "100":
			Toast.makeText(activity, "修改成功", Toast.LENGTH_SHORT).show();
			SpUtils.getInstance(activity.getApplication()).putString(SpUtils.PASSWORD, bean.newPassword);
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
