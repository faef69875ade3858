/*
 * Receives the province, city and area table for DizhiActivity. On status "100" it stores the
 * payload in areaBean and passes it to loadAreaList, while any other status, errors and completion
 * are ignored.
 */
package com.valsadex.qcjr.activity;

import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.model.PrivenceAndCityAndAreaBean;

class DizhiAreaCallback implements rx.Observer {
	final DizhiActivity activity;

	DizhiAreaCallback(DizhiActivity activity) {
		this.activity = activity;
	}

	public void handleResult(HttpResult<PrivenceAndCityAndAreaBean> result) {
		switch (result.status) {
		case "100":
			activity.areaBean = result.result;
			activity.loadAreaList(result.result);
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
