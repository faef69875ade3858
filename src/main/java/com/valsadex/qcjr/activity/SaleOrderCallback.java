/*
 * Observer for the order sent after a sales scale is chosen. It reaches TradeActivity through
 * SaleItemClickListener and SalesResultCallback and logs each result. On status "100" it navigates
 * according to the target label and shows a success toast; on status "101" it shows and logs the
 * server error.
 */
package com.valsadex.qcjr.activity;

import android.widget.Toast;

import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.utils.LogUtils;

// 选择促销比例后的订单下单成功失败后的回调
class SaleOrderCallback implements rx.Observer {
    final SaleItemClickListener owner;

    SaleOrderCallback(SaleItemClickListener owner) {
        this.owner = owner;
    }

    public void handlePayResult(HttpResult result) {
        LogUtils.log(TradeActivity.logTag, (new StringBuilder()).append("结果--》").append(result.status).toString());
        LogUtils.log(TradeActivity.logTag, (new StringBuilder()).append("出参啊啊--》").append((new com.google.gson.Gson()).toJson(result)).toString());
        switch (result.status) {
            default:
                break;

            case "100":
                // The customer prompt set by the shop-type dialog opens ShopsOrderListActivity and
                // the shop prompt set by the buyer-type dialog opens OrderListActivity; any other
                // text only shows the toast.
                String label = owner.owner.activity.typeView.getText().toString();
                if (label.equals("请输入顾客id或手机号")) {
                    owner.owner.activity.openActivityAndFinish(com.valsadex.qcjr.activity.ShopsOrderListActivity.class);
                } else if (label.equals("请输入店铺id或手机号")) {
                    owner.owner.activity.openActivityAndFinish(com.valsadex.qcjr.activity.OrderListActivity.class);
                }
                Toast.makeText(owner.owner.activity, "订单提交成功", Toast.LENGTH_SHORT).show();
                break;

            case "101":
                Toast.makeText(owner.owner.activity, result.error, Toast.LENGTH_SHORT).show();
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

    /**
     * Each item is cast to HttpResult; statuses other than "100" and "101" produce only the log
     * lines.
     */
    public void onNext(Object obj) {
        handlePayResult((HttpResult) obj);
    }
}
