/*
 * On click, opens the password recovery screen keyed by user id, then dismisses the login popup
 * that offered it.
 */
package com.valsadex.qcjr.activity;

import android.view.View;

//忘记密码点击

class LoginFindByUserIdClickListener implements View.OnClickListener {

		final LoginActivity activity;

		LoginFindByUserIdClickListener(LoginActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			activity.openActivity(FindPwdByUserIdActivity.class);
			activity.popupWindow.dismiss();
		}
	}
