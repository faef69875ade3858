/*
 * Switches between detailEdit and detailRightText as the detail address text changes. Blank or
 * whitespace-only text hides the field and shows detailRightText, with the activity as its click
 * listener. Any other text shows the field and hides detailRightText.
 */
package com.valsadex.qcjr.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class DizhiTextWatcher implements TextWatcher {
	final DizhiActivity activity;

	DizhiTextWatcher(DizhiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		if (TextUtils.isEmpty(s.toString().trim())) {
			activity.detailRightText.setVisibility(View.VISIBLE);
			activity.detailRightText.setOnClickListener(activity);
			activity.detailEdit.setVisibility(View.GONE);
		} else {
			activity.detailRightText.setVisibility(View.GONE);
			activity.detailEdit.setVisibility(View.VISIBLE);
		}
	}
}
