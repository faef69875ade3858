/*
 * Click handler that empties the real-name input of ChangeRealNameActivity so a new name can be
 * typed.
 */
package com.valsadex.qcjr.activity;

import android.view.View;

class ChangeRealNameClearListener implements View.OnClickListener {
	final ChangeRealNameActivity activity;

	ChangeRealNameClearListener(ChangeRealNameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.realNameEdit.setText("");
	}
}
