/*
 * Rechecks the ID number field of BonusToMoneyActivity after every edit, stores the outcome in
 * identityValid, then asks the activity to update its submit button.
 */
package com.valsadex.qcjr.activity;

import android.text.Editable;
import android.text.TextWatcher;

final class IdentityNumberWatcher implements TextWatcher {
  IdentityNumberWatcher(BonusToMoneyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void afterTextChanged(Editable s) {
    // 18 位身份证号，末位可为 x
    activity.identityValid = s.toString().trim().matches("[0-9]{17}[0-9xX]");
    // The flag is written first so updateSubmitButton sees the value for the current text.
    activity.updateSubmitButton();
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  final BonusToMoneyActivity activity;
}
