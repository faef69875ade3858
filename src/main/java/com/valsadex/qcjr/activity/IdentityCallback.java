/*
 * Reacts to the identity-change response: status "100" toasts success, sets result code 1005 and
 * finishes the activity, while "101" toasts the server error. Any other status or an error does
 * nothing.
 */
package com.valsadex.qcjr.activity;

import android.widget.Toast;

import com.valsadex.qcjr.model.HttpResult;

final class IdentityCallback implements rx.Observer {
  IdentityCallback(ChangeIdentityActivity activity) {
    this.activity = activity;
  }

  public void handleResult(HttpResult result) {
    switch (result.status){
      case "100":
        Toast.makeText(activity, "修改成功", Toast.LENGTH_SHORT).show();
        activity.setResult(1005);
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

  /**
   * Errors are dropped silently, leaving the screen as it was.
   */
  @Override
  public void onError(Throwable e) {

  }

  @Override
  public void onNext(Object object) {
    handleResult((HttpResult) object);
  }

  final ChangeIdentityActivity activity;
}
