/*
 * Observer for the order request that SalesResultCallback sends when no sales scale is offered.
 * Each emitted HttpResult is logged. Status "100" navigates according to the current target label
 * and shows a success toast, status "101" shows the server error, and other statuses are ignored.
 * onError and onCompleted only log.
 */
package com.valsadex.qcjr.activity;

import android.widget.Toast;

import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.utils.LogUtils;

// 订单提交结果回调
class OrderSubmitCallback implements rx.Observer {
    final SalesResultCallback owner;

    OrderSubmitCallback(SalesResultCallback owner) {
        this.owner = owner;
    }

    public void handleOrderSubmitResult(HttpResult result) {
        LogUtils.log(TradeActivity.logTag, (new StringBuilder()).append("无促销比例结果--》").append(result.status).toString());
        LogUtils.log(TradeActivity.logTag, (new StringBuilder()).append("无促销比例出参啊啊--》").append((new com.google.gson.Gson()).toJson(result)).toString());
        switch (result.status) {
            default:
                break;

            case "100":
                // The label was set by the type dialog. The customer prompt (targetType 0) leads
                // to ShopsOrderListActivity and the shop prompt (targetType 1) leads to
                // OrderListActivity; any other text skips navigation but still shows the toast.
                String label = owner.activity.typeView.getText().toString();
                if (label.equals("请输入顾客id或手机号")) {
                    owner.activity.openActivityAndFinish(ShopsOrderListActivity.class);
                } else if (label.equals("请输入店铺id或手机号")) {
                    owner.activity.openActivityAndFinish(OrderListActivity.class);
                }
                Toast.makeText(owner.activity, "订单提交成功", Toast.LENGTH_SHORT).show();
                LogUtils.log(TradeActivity.logTag, "订单提交成功");
                break;

            case "101":
                Toast.makeText(owner.activity, result.error, Toast.LENGTH_SHORT).show();
                LogUtils.log(TradeActivity.logTag, result.error);
                break;
        }
    }

    public void onCompleted() {
        LogUtils.log(TradeActivity.logTag, " onCompleted ");
    }

    public void onError(Throwable throwable) {
        LogUtils.log(TradeActivity.logTag, (new StringBuilder()).append(" onError :").append(throwable.getMessage()).toString());
    }

    public void onNext(Object obj) {
        handleOrderSubmitResult((HttpResult) obj);
    }
}
