/*
 * Filters the real-name field as the user types, keeping only ASCII letters, digits and characters
 * in the U+4E00 to U+9FA5 CJK range, and then refreshes the activity's submit button.
 */
package com.valsadex.qcjr.activity;

import android.text.Editable;
import android.text.TextWatcher;

final class AlphaNumericWatcher implements TextWatcher {
  AlphaNumericWatcher(BonusToMoneyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void afterTextChanged(Editable s) {
    // Every other character is removed, so "ab c!" becomes "abc".
    String chopped = (s.toString()).replaceAll("[^a-zA-Z0-9\u4E00-\u9FA5]", "");
    if (!chopped.equals(s.toString())) {
      // This re-enters the watcher once; the rerun finds nothing to strip and stops.
      activity.realNameEdit.setText(chopped);
      if (chopped.length() > 0) {
        activity.realNameEdit.setSelection(chopped.length());
      }
    }
    activity.updateSubmitButton();
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    // ignored
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // ignored
  }

  final BonusToMoneyActivity activity;
}
