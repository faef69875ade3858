/*
 * Closes the login screen's popup window when the attached view is clicked.
 */
package com.valsadex.qcjr.activity;

import android.view.View;

//popupwindow消失的点击
class LoginDismissClickListener implements View.OnClickListener {

		final LoginActivity activity;
		LoginDismissClickListener(LoginActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			activity.popupWindow.dismiss();
		}
	}
