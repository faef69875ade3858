/*
 * Observer for the sales-scale query of TradeActivity. On status "100" with a non-empty item list,
 * it stores the list and shows a dialog, which outside touches do not close, whose rows feed
 * SaleItemClickListener. With no items, it checks the network and then submits the order directly
 * to OrderSubmitCallback. Status "101" shows the server error, and onError and onCompleted only
 * log.
 */
package com.valsadex.qcjr.activity;

import android.app.AlertDialog;
import android.view.Window;
import android.widget.ListView;
import android.widget.Toast;

import com.valsadex.qcjr.R;
import com.valsadex.qcjr.adapter.TradeSalesScaleAdapter;
import com.valsadex.qcjr.network.RetrofitManager;
import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.model.TradeSalesResultBean;
import com.valsadex.qcjr.utils.LogUtils;
import com.valsadex.qcjr.utils.NetworkUtils;

// 出参促销比例结果回调
class SalesResultCallback implements rx.Observer {
    final TradeActivity activity;

    SalesResultCallback(TradeActivity activity) {
        this.activity = activity;
    }

    public void handleSalesResult(HttpResult httpresult) {
        LogUtils.log(TradeActivity.logTag, (new StringBuilder()).append("状态：").append(httpresult.status).append("出参促销比例--》").append((new com.google.gson.Gson()).toJson(httpresult)).toString());
        switch (httpresult.status) {
            default:
                break;

            case "100":
                // A null or empty items list falls through to the direct order path, so the order
                // is still placed without a scaleId.
                if (((TradeSalesResultBean) httpresult.result).items != null && ((TradeSalesResultBean) httpresult.result).items.size() != 0) {
                    // salesList must be stored before the adapter and SaleItemClickListener use
                    // it, because the click handler looks up scaleId by position in this same
                    // list.
                    activity.salesList = ((TradeSalesResultBean) httpresult.result).items;
                    activity.keyboardDialog = (new AlertDialog.Builder(activity)).create();
                    activity.keyboardDialog.setCanceledOnTouchOutside(false);
                    activity.keyboardDialog.show();
                    // The layout is set after show() because AlertDialog installs its own content
                    // when first shown, which would otherwise replace saledialogview.
                    Window window = activity.keyboardDialog.getWindow();
                    window.setContentView(R.layout.saledialogview);
                    ListView listview = (ListView) window.findViewById(R.id.saleDialog_lv);
                    listview.setAdapter(new TradeSalesScaleAdapter(activity.salesList, activity));
                    listview.setOnItemClickListener(new SaleItemClickListener(this));
                } else if (!NetworkUtils.isNetworkAvailable()) {
                    Toast.makeText(activity, "网络连接异常,请检查", Toast.LENGTH_SHORT).show();
                } else {
                    LogUtils.log(TradeActivity.logTag, (new StringBuilder()).append("无促销比例入参-->").append((new com.google.gson.Gson()).toJson(activity.tradeBean)).toString());
                    // Sends the order without a scaleId; the request runs on the io() scheduler and
                    // the result comes back on the mainThread() scheduler.
                    RetrofitManager.getInstance().trade(activity.tradeBean).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new OrderSubmitCallback(this));
                }
                break;
            case "101":
                LogUtils.log(TradeActivity.logTag, (new StringBuilder()).append("出错啦：").append(httpresult.error).toString());
                Toast.makeText(activity, httpresult.error, Toast.LENGTH_SHORT).show();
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
        handleSalesResult((HttpResult) obj);
    }
}
