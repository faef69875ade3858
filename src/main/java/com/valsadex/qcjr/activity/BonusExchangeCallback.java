/*
 * Receives the bonus-exchange response and logs it as JSON. On status "100" it shows a toast,
 * returns result code 1001 to the caller and closes the activity; on "101" it shows the server's
 * error text.
 */
package com.valsadex.qcjr.activity;

import android.content.Intent;
import android.widget.Toast;

import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.utils.LogUtils;

final class BonusExchangeCallback implements rx.Observer {
  BonusExchangeCallback(BonusToMoneyActivity activity) {
    this.activity = activity;
  }

  public void handleResult(HttpResult result) {
    LogUtils.log("BonusToMoneyActivity", "成功 " + new com.google.gson.Gson().toJson(result));
    // Any other status is only logged above, and a null status would throw NullPointerException
    // from the String switch.
    switch (result.status){
      case "100":
        Toast.makeText(activity, "兑换成功", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent();
        activity.setResult(1001, intent);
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
    LogUtils.log("BonusToMoneyActivity", " onerror " + e.getMessage());
  }

  @Override
  public void onNext(Object object) {
    handleResult((HttpResult) object);
  }

  final BonusToMoneyActivity activity;
}
