/*
 * Keeps spaces out of the saler ID box as the user types. When the text holds a space, it shows a
 * toast, writes the text back without spaces and moves the cursor back to where the edit began.
 */
package com.valsadex.qcjr.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

/**
 * 销售员识别码输入框监听
 */
class QRcodeSpaceFilterWatcher implements TextWatcher {
    final LoginMerchantQRcodeActivity activity;

    QRcodeSpaceFilterWatcher(LoginMerchantQRcodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().contains(" ")) {
            Toast.makeText(activity, "不能输入空格", Toast.LENGTH_SHORT).show();
            // Splitting on single spaces and joining the parts drops every space, including runs
            // and trailing ones; for example, "ab  c " becomes "abc".
            String[] parts = s.toString().split(" ");
            String joined = "";
            for (int i = 0; i < parts.length; i++) {
                joined += parts[i];
            }
            // If this watcher is attached to salerIdEdit, setText calls it again, but the new text
            // has no space, so that second pass stops at the check.
            activity.salerIdEdit.setText(joined);
            activity.salerIdEdit.setSelection(start);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
