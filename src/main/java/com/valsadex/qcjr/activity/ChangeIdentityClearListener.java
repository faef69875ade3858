/*
 * Click handler that clears the identityEdit text field of its ChangeIdentityActivity when the
 * attached view is tapped.
 */
package com.valsadex.qcjr.activity;

import android.view.View;

final class ChangeIdentityClearListener implements View.OnClickListener {
  ChangeIdentityClearListener(ChangeIdentityActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) { // 清空
    activity.identityEdit.setText("");
  }

  final ChangeIdentityActivity activity;
}
