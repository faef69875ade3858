/*
 * Click handler that empties the activity's hotTelEdit field; nothing else on the screen changes.
 */
package com.valsadex.qcjr.activity;

import android.view.View;

final class ChangeHotTelClearListener implements View.OnClickListener {
  ChangeHotTelClearListener(ChangeHotTelActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) { // 清空
    activity.hotTelEdit.setText("");
  }

  final ChangeHotTelActivity activity;
}
