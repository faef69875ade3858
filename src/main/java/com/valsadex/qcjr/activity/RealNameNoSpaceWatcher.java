/*
 * Removes spaces from the real-name field of FindPwdByUserIdActivity as they are typed, showing a
 * toast each time.
 */
package com.valsadex.qcjr.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

/**
 * 第二个输入框监听
 */

class RealNameNoSpaceWatcher implements TextWatcher {
    final FindPwdByUserIdActivity activity;

    RealNameNoSpaceWatcher(FindPwdByUserIdActivity activity) {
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
            // Splitting on a space and joining the parts removes each space; "a  b" with two
            // spaces splits into "a", "" and "b", which join to "ab".
            String[] parts = s.toString().split(" ");
            String joined = "";
            for (int i = 0; i < parts.length; i++) {
                joined += parts[i];
            }
            activity.realNameEdit.setText(joined);

            // The cursor is placed at start, where the edit began, and the re-fired watcher finds
            // no space and stops.
            activity.realNameEdit.setSelection(start);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
