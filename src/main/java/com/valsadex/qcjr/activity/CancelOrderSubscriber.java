/*
 * Handles the server's reply to an order cancellation started from OrderDetailActivity. On status
 * "100" it toasts success, sets result code 1000 and closes the screen. On "101" it toasts the
 * server error and stays open, and other statuses do nothing. Transport errors are only logged.
 */
package com.valsadex.qcjr.activity;

import android.content.Intent;
import android.widget.Toast;

import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.utils.LogUtils;

class CancelOrderSubscriber implements rx.Observer {
    final OrderDetailActivity activity;

    CancelOrderSubscriber(OrderDetailActivity activity) {
        this.activity = activity;
    }

    public void handleCancelOrderResult(HttpResult result) {
        switch (result.status) {
            case "100":

                Toast.makeText(activity, "取消订单成功！", Toast.LENGTH_SHORT).show();

                // Only the code 1000 reaches the caller, because the intent carries no extras. The
                // order list opens this screen with request code 1000.
                activity.setResult(1000, new Intent());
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
    public void onError(Throwable e) {
        LogUtils.log("OrderDetailActivity", "onError " + e.getMessage());
    }

    @Override
    public void onNext(Object o) {
        handleCancelOrderResult((HttpResult) o);
    }
}
