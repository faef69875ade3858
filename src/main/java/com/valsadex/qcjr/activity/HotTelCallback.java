/*
 * Handles the server reply to a hotTel change. On status "100" it toasts success, stores the
 * activity's personDetail.hotTel in shared preferences under HOT_TEL, returns result code 1007 and
 * finishes; on "101" it toasts the error.
 */
package com.valsadex.qcjr.activity;

import android.widget.Toast;

import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.utils.LogUtils;
import com.valsadex.qcjr.utils.SpUtils;

final class HotTelCallback implements rx.Observer {
  HotTelCallback(ChangeHotTelActivity activity) {
    this.activity = activity;
  }

  public void handleResult(HttpResult result) {
    switch (result.status){
      case "100":
        Toast.makeText(activity, "修改成功", Toast.LENGTH_SHORT).show();
        // The local copy is written only after the server accepts the change.
        SpUtils.getInstance(activity.getApplication()).putString(SpUtils.HOT_TEL, activity.personDetail.hotTel);
        activity.setResult(1007);
        activity.finish();
        break;
      case "101":
        Toast.makeText(activity, result.error, Toast.LENGTH_SHORT).show();
        break;
    }
  }

  @Override
  public void onCompleted() {

  }

  @Override
  public void onError(Throwable e) {
    // Errors are only logged, and the screen stays open.
    LogUtils.log("ChangeRealNameActivity", "ChangeRealNameActivity  " + e.getMessage());
  }

  @Override
  public void onNext(Object object) {
    handleResult((HttpResult) object);
  }

  final ChangeHotTelActivity activity;
}
