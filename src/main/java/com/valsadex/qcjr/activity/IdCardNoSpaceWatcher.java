/*
 * Strips spaces from the identify-number field of FindPwdByUserIdActivity as the user types,
 * showing a toast each time one is removed.
 */
package com.valsadex.qcjr.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

/**
 * 第三个输入框监听
 */

class IdCardNoSpaceWatcher implements TextWatcher {
    final FindPwdByUserIdActivity activity;

    IdCardNoSpaceWatcher(FindPwdByUserIdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().contains(" ")) {
            // 过滤非法字符的方式，暂时有空格
            Toast.makeText(activity, "不能输入空格", Toast.LENGTH_SHORT).show();
            // Splitting on a space and joining the pieces drops every space; for example "12 34"
            // becomes "1234".
            String[] parts = s.toString().split(" ");
            String joined = "";
            for (int i = 0; i < parts.length; i++) {
                joined += parts[i];
            }
            // setText fires this watcher again, but the new text has no space, so the second call
            // does nothing.
            activity.identifyNoEdit.setText(joined);

            activity.identifyNoEdit.setSelection(start);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
