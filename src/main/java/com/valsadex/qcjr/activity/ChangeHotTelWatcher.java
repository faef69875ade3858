/*
 * Rechecks the landline field of ChangeHotTelActivity after every edit and stores the outcome in
 * the activity's valid flag.
 */
package com.valsadex.qcjr.activity;

import android.text.Editable;
import android.text.TextWatcher;

class ChangeHotTelWatcher implements TextWatcher {

	final ChangeHotTelActivity activity;

	ChangeHotTelWatcher(ChangeHotTelActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	/**
	 * trim() runs first, so outer spaces don't count; hyphens may sit anywhere, e.g. "010-1234567"
	 * (11 chars) passes while "123456" (6) fails.
	 */
	@Override
	public void afterTextChanged(Editable s) {
		// 座机号：数字和横线，7-13位
		activity.valid = s.toString().trim().matches("[0-9-]{7,13}");
	}

}
