/*
 * Receives the result of an add-bank-card request as an RxJava observer. A status of "100" shows a
 * success toast, opens the card list and closes this form. A status of "101" shows the server's
 * error text, while any other status does nothing and a stream error is only logged.
 */
package com.valsadex.qcjr.activity;

import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.utils.LogUtils;

import rx.Observer;

class AddBankCardCallback implements Observer {
    final AddBankCardActivity activity;
    AddBankCardCallback(AddBankCardActivity activity) {
        this.activity = activity;
    }

    public void handleResult(HttpResult result) {
        LogUtils.log("AddBankCardActivity", " 请求成功   " + (new Gson()).toJson(result));
        switch (result.status) {
            case "100":
                Toast.makeText(activity, "添加成功", Toast.LENGTH_SHORT).show();
                activity.startActivity(new Intent(activity, MyBankCardActivity.class));
                // Finishing after the start removes the form from the back stack, so Back from the
                // card list does not return to it.
                activity.finish();
                break;
            case "101":
                Toast.makeText(activity, result.error, Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable throwable) {
        LogUtils.log("AddBankCardActivity", "onerror  " + throwable.getMessage());
    }

    @Override
    public void onNext(Object result) {
        handleResult((HttpResult) result);
    }
}
