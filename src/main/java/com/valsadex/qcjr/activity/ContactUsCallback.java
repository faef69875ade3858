/*
 * Fills ContactUsActivity with contact details from the server. On status "100" it keeps the
 * payload in contactInfo and copies the bank, company, seller and service fields into their text
 * views, and status "101" shows the error. Completion hides loadingPage and shows contentLayout,
 * and an error is logged and then leads to the same switch.
 */
package com.valsadex.qcjr.activity;

import android.view.View;
import android.widget.Toast;

import com.valsadex.qcjr.model.ContactUsBean;
import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.utils.LogUtils;

class ContactUsCallback implements rx.Observer {
	final ContactUsActivity activity;

	ContactUsCallback(ContactUsActivity activity) {
		this.activity = activity;
	}

	public void handleResult(HttpResult<ContactUsBean> result) {
		LogUtils.log("ContactUsActivity", " result " + new com.google.gson.Gson().toJson(result));
		switch (result.status) {
		case "100":
			// contactInfo is assigned before the views are filled, so the activity holds the
			// payload even if a later setText throws.
			activity.contactInfo = result.result;
			activity.openBankText.setText(result.result.bankName);
			activity.companyCallText.setText(result.result.companyName);
			activity.sellerNameText.setText(result.result.salerName);
			activity.serviceNumberText.setText(result.result.serviceTel);
			activity.bankNumberText.setText(result.result.cardNo);
			activity.sellerPhoneText.setText(result.result.salerTel);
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
		// The loader is hidden here rather than in onNext, so the content appears once the stream
		// ends, whatever status came back.
		activity.loadingPage.setVisibility(View.GONE);
		activity.contentLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void onError(Throwable e) {
		LogUtils.log("ContactUsActivity", " onError " + e.getMessage());
		// the page leaves its loading state as a finished request does
		onCompleted();
	}

	@Override
	public void onNext(Object result) {
		handleResult((HttpResult) result);
	}

}
