/*
 * Handles the reply to the payment-receipt confirmation. Status "100" logs, toasts success,
 * returns result code 1000 and finishes the detail screen. Status "101" logs and toasts the server
 * error, and other statuses are ignored. Transport errors are only logged, with no toast.
 */
package com.valsadex.qcjr.activity;

import android.content.Intent;
import android.widget.Toast;

import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.utils.LogUtils;

class ConfirmReceiptSubscriber implements rx.Observer {
    final OrderDetailActivity activity;

    ConfirmReceiptSubscriber(OrderDetailActivity activity) {
        this.activity = activity;
    }

    public void handleConfirmReceiptResult(HttpResult result) {
        switch (result.status) {
            case "100":
                LogUtils.log("OrderDetailActivity", " 确认收款成功 ");
                Toast.makeText(activity, "确认回款成功", Toast.LENGTH_SHORT).show();
                // This is the same code and empty intent as the cancel path, so the caller
                // receives identical results for both actions.
                activity.setResult(1000, new Intent());
                activity.finish();
                break;
            case "101":
                LogUtils.log("OrderDetailActivity", " 确认收款失败 " + result.error);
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
        LogUtils.log("OrderDetailActivity", " 确认收款 onError  " + e.getMessage());
    }

    @Override
    public void onNext(Object o) {
        handleConfirmReceiptResult((HttpResult) o);
    }
}
