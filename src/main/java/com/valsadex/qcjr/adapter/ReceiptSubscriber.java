/*
 * Receives the server's reply to a receipt confirmation on the main thread and turns its status
 * into a toast, refreshing the order list through the adapter's callback on success.
 */
package com.valsadex.qcjr.adapter;

import android.widget.Toast;

import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.utils.LogUtils;

class ReceiptSubscriber implements rx.Observer {

    final ShopsOrderAdapter adapter;

    ReceiptSubscriber(final ShopsOrderAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.log("Adapter_ShopsOrderListActivity_lv", " 确认收款 onError  " + e.getMessage());
    }

    @Override
    public void onNext(Object hr) {
        // Each emitted item is expected to be an HttpResult; with the raw Observer type the cast
        // is not checked at compile time.
        handleResult((HttpResult) hr);
    }

    public void handleResult(HttpResult err) {
        // Only status 100 and status 101 are handled; any other status does nothing.
        switch (err.status) {
            case "100":
                LogUtils.log("Adapter_ShopsOrderListActivity_lv", " 确认收款成功 ");
                Toast.makeText(adapter.context, "确认回款成功", Toast.LENGTH_SHORT).show();
                adapter.refreshCallback.onDone();
                break;
            case "101":
                LogUtils.log("Adapter_ShopsOrderListActivity_lv", " 确认收款失败 " + err.error);
                Toast.makeText(adapter.context, err.error, Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
