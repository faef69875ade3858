/*
 * Removes spaces from the ID number field of LoginMerchantActivity as they are typed or pasted,
 * with a toast each time one appears.
 */
package com.valsadex.qcjr.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

/**
 * 身份证号输入框监听
 */
class LoginMerchantIdentifyNoSpaceFilterWatcher implements TextWatcher {
    final LoginMerchantActivity activity;

    LoginMerchantIdentifyNoSpaceFilterWatcher(LoginMerchantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().contains(" ")) {
            Toast.makeText(activity, "不能输入空格", Toast.LENGTH_SHORT).show();
            // Splitting on " " and joining the parts removes every ASCII space, leading ones too;
            // other whitespace characters pass through.
            String[] str = s.toString().split(" ");
            String str2 = "";
            for (int i = 0; i < str.length; i++) {
                str2 += str[i];
            }
            // setText triggers this watcher once more, but with no space left the check is false
            // and nothing repeats.
            activity.identifyNoEdit.setText(str2);
            // The cursor returns to where the edit began: adding a space after "1234" gives "1234"
            // with the cursor at 4.
            activity.identifyNoEdit.setSelection(start);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
