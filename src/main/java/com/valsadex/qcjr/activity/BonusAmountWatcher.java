/*
 * Watches the bonus amount field of BonusToMoneyActivity. It clears a lone zero, caps the value at
 * the available integral, sets amountValid and then refreshes the submit button.
 */
package com.valsadex.qcjr.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class BonusAmountWatcher implements TextWatcher {
    final BonusToMoneyActivity activity;

    BonusAmountWatcher(BonusToMoneyActivity activity) {
        super();
        this.activity = activity;
    }

    public void afterTextChanged(Editable editable) {
        // A single "0" is wiped; clear() fires this watcher again with empty text, which takes the
        // else branch and marks the amount invalid.
        if (editable.toString().length() == 1 && editable.toString().equals("0"))
            editable.clear();
        else {
            // 输入超过可用积分时截断为可用积分
            if (!TextUtils.isEmpty(activity.amountEdit.getText().toString().trim()) && activity.integral < (int) Double.parseDouble(activity.amountEdit.getText().toString().trim())) {
                // Example: with integral 120, typing "150" parses to 150, so the text becomes
                // "120"; setText re-enters this watcher before the cursor is moved to the end.
                activity.amountEdit.setText((new StringBuilder()).append("").append((int) activity.integral).toString());
                activity.amountEdit.setSelection(activity.amountEdit.getText().toString().length());
            }
            if (activity.amountEdit.getText().toString().trim().length() > 0) {
                // The amount is valid only when it reaches the activity's begin minimum; empty
                // text is always invalid.
                if (Double.parseDouble(activity.amountEdit.getText().toString().trim()) >= activity.begin)
                    activity.amountValid = true;
                else
                    activity.amountValid = false;
            } else {
                activity.amountValid = false;
            }
            activity.updateSubmitButton();
        }
    }

    public void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {
    }

    public void onTextChanged(CharSequence charsequence, int i, int j, int k) {
    }
}
