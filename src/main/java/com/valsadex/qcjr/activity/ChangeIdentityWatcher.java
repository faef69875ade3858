/*
 * Rechecks the ID number field of ChangeIdentityActivity after every edit and stores the outcome
 * in the activity's valid flag.
 */
package com.valsadex.qcjr.activity;

import android.text.Editable;
import android.text.TextWatcher;

class ChangeIdentityWatcher implements TextWatcher {

	final ChangeIdentityActivity activity;

	ChangeIdentityWatcher(ChangeIdentityActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	/**
	 * Both alternatives are 18 characters long: 17 digits then "X" passes, 17 digits then "Y"
	 * fails, and a 15-digit number fails.
	 */
	@Override
	public void afterTextChanged(Editable s) {
		// 身份证号：17位数字加x或X，或18位数字
		activity.valid = s.toString().trim().matches("[0-9]{17}[xX]|[0-9]{18}");
	}

}
