/*
 * Click handler that clears the nickNameEdit text field of its ChangeNickNameActivity when the
 * attached view is tapped.
 */
package com.valsadex.qcjr.activity;

import android.view.View;

final class ChangeNickNameClearListener implements View.OnClickListener {
  ChangeNickNameClearListener(ChangeNickNameActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) { // 清空
    activity.nickNameEdit.setText("");
  }

  final ChangeNickNameActivity activity;
}
