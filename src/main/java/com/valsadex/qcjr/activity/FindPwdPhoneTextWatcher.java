/*
 * Rewrites activity.nickNameEdit without spaces whenever the watched text contains one, and shows
 * a toast each time.
 */
package com.valsadex.qcjr.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

class FindPwdPhoneTextWatcher implements TextWatcher {

	final FindPwdByPhoneActivity activity;

	FindPwdPhoneTextWatcher(FindPwdByPhoneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (s.toString().contains(" ")) {
			Toast.makeText(activity, "不能输入空格", Toast.LENGTH_SHORT).show();
			// Splitting on " " and joining the pieces drops every space, so "a b c" becomes "abc".
			// The cursor is then put at start, where the change began.
			String[] str = s.toString().split(" ");
			String str1 = "";
			for (int i = 0; i < str.length; i++) {
				str1 += str[i];
			}
			activity.nickNameEdit.setText(str1);
			activity.nickNameEdit.setSelection(start);
		}

	}

}
