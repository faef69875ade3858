/*
 * Rechecks the nickname field of ChangeNickNameActivity after every edit and stores the outcome in
 * nickNameValid.
 */
package com.valsadex.qcjr.activity;

import android.text.Editable;
import android.text.TextWatcher;

class ChangeNickNameTextWatcher implements TextWatcher {

	final ChangeNickNameActivity activity;

	ChangeNickNameTextWatcher(ChangeNickNameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	/**
	 * Length counts chars after trim: "ab_1" (4) passes, "abc" (3) fails, and an inner space fails
	 * because space is not in the class.
	 */
	@Override
	public void afterTextChanged(Editable s) {
		// 4-20个字符,可由中英文、数字、下划线组成
		activity.nickNameValid = s.toString().trim().matches("[a-zA-Z0-9_\\u4E00-\\u9FA5]{4,20}");
	}

}
