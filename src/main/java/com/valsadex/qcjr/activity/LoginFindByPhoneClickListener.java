/*
 * On click, opens the phone-based password recovery screen, then dismisses the login popup that
 * offered it.
 */
package com.valsadex.qcjr.activity;

import android.view.View;

//忘记密码点击

class LoginFindByPhoneClickListener implements View.OnClickListener {

		final LoginActivity activity;
		LoginFindByPhoneClickListener(LoginActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			activity.openActivity(FindPwdByPhoneActivity.class);
			activity.popupWindow.dismiss();
		}
	}
