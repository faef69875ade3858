/*
 * Receives the server reply to a cancel or delete request sent by ShopGroupAdapter.dealOrder and
 * acts on its status string. On "100" it shows a toast for the operation type and then fires the
 * adapter's done callback if one is set. On "101" it logs the server error; other statuses and
 * onCompleted do nothing.
 */
package com.valsadex.qcjr.adapter;

import android.widget.Toast;

import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.utils.LogUtils;

import rx.Observer;

class DealOrderSubscriber implements Observer {

    final int type;
    final ShopGroupAdapter adapter;

    DealOrderSubscriber(ShopGroupAdapter shopGroupAdapter, int type) {

        this.adapter = shopGroupAdapter;
        this.type = type;
    }

    public void handleResult(HttpResult result) {
        switch (result.status) {
            case "100":

                // Type 0 is cancel and type 1 is delete; any other type shows no toast but still
                // reaches the callback.
                switch (type) {
                    case 0:
                        Toast.makeText(adapter.context, "取消订单成功！", Toast.LENGTH_SHORT).show();
                        break;
                    case 1:
                        Toast.makeText(adapter.context, "删除订单成功！", Toast.LENGTH_SHORT).show();
                }

                if (adapter.callback != null) {
                    adapter.callback.onDone();
                }

                break;
            case "101":
                LogUtils.log("Adapter_OrderListActivity_lv", result.error);
                break;
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Transport errors are only logged; the user sees no message and the done callback is not
        // fired.
        LogUtils.log("Adapter_OrderListActivity_lv", "onError " + e.getMessage());
    }

    @Override
    public void onNext(Object result) {
        handleResult((HttpResult) result);
    }


}
