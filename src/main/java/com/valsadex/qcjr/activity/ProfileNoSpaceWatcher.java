/*
 * Removes spaces typed into the profile field of FindPwdByUserIdActivity and warns with a toast.
 */
package com.valsadex.qcjr.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

/**
 * 第一个输入框监听
 */

class ProfileNoSpaceWatcher implements TextWatcher {
    final FindPwdByUserIdActivity activity;

    ProfileNoSpaceWatcher(FindPwdByUserIdActivity activity) {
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
            // Splitting on " " and joining the pieces drops every space, so "ab c" becomes "abc".
            String[] str = s.toString().split(" ");
            String str2 = "";
            for (int i = 0; i < str.length; i++) {
                str2 += str[i];
            }
            // Setting the text calls this watcher again, which then finds no space and stops.
            activity.profileEdit.setText(str2);

            // The cursor goes back to start, the position where the changed text began.
            activity.profileEdit.setSelection(start);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
