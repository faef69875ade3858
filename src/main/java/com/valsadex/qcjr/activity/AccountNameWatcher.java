/*
 * Cleans the card-holder name field of AddBankCardActivity after every edit by deleting each
 * disallowed character and putting the cursor at the end.
 */
package com.valsadex.qcjr.activity;

import android.text.Editable;
import android.text.TextWatcher;

// 持卡人姓名只保留字母、数字和汉字
final class AccountNameWatcher implements TextWatcher {
  AccountNameWatcher(AddBankCardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void afterTextChanged(Editable s) {
    String chopped = (s.toString()).replaceAll("[^a-zA-Z0-9\u4E00-\u9FA5]", "");
    // Text is rewritten only when something was removed; setText calls this watcher again, but
    // then the text already matches, so it stops after one round. E.g. "张 三!" becomes "张三" with
    // the cursor at 2.
    if (!chopped.equals(s.toString())) {
      activity.accountNameEdit.setText(chopped);
      if (chopped.length() > 0) {
        activity.accountNameEdit.setSelection(chopped.length());
      }
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  final AddBankCardActivity activity;
}
