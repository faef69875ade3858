/*
 * Filters the real-name field as the user types and records in activity.nameValid whether the name
 * is long enough.
 */
package com.valsadex.qcjr.activity;

import android.text.Editable;
import android.text.TextWatcher;

class ChangeRealNameTextWatcher implements TextWatcher {

	final ChangeRealNameActivity activity;

	ChangeRealNameTextWatcher(ChangeRealNameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Removes every character that is not an ASCII letter, digit or a CJK ideograph in
		// U+4E00–U+9FA5. For example, "Li Ming!" becomes "LiMing".
		String keyWords = "[^a-zA-Z0-9\u4E00-\u9FA5]";
		String text = s.toString().replaceAll(keyWords, "");
		// The text is rewritten only when filtering changed it, so the setText call, which
		// triggers this watcher again, cannot loop.
		if (!text.equals(s.toString())) {
			activity.realNameEdit.setText(text);
			if (text.length() > 0) {
				activity.realNameEdit.setSelection(text.length());
			}
		}
		// Two or more characters after trimming set nameValid. A single character or a blank field
		// clears it.
		if (s.toString().trim().length() >= 2) {
			activity.nameValid = true;
		} else {
			activity.nameValid = false;
		}
	}

}
