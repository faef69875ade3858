/*
 * Switches the three password fields of ChangePwdActivity between plain and masked text from one
 * checkbox: checked shows the characters and unchecked masks them. After the switch, each field's
 * cursor is placed by its text length so that typing continues after the text.
 */
package com.valsadex.qcjr.activity;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;

class ChangePwdVisibilityListener implements CompoundButton.OnCheckedChangeListener {

	final ChangePwdActivity activity;

	ChangePwdVisibilityListener(ChangePwdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			activity.oldPwdEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
			activity.newPwdEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
			activity.confirmPwdEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
		} else {
			activity.oldPwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
			activity.newPwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
			activity.confirmPwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
		}
		// The cursor index comes from the trimmed length. For example, "abc  " (length 5) puts the
		// cursor at 3, not at the end.
		activity.confirmPwdEdit.setSelection(activity.confirmPwdEdit.getText().toString().trim().length());
		activity.newPwdEdit.setSelection(activity.newPwdEdit.getText().toString().trim().length());
		activity.oldPwdEdit.setSelection(activity.oldPwdEdit.getText().toString().trim().length());
	}

}
