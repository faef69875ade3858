/*
 * Handles a tap on a sales-scale row. It closes the dialog, copies that row's scaleId into the
 * trade bean and submits the order, and the result goes to SaleOrderCallback.
 */
package com.valsadex.qcjr.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.valsadex.qcjr.network.RetrofitManager;
import com.valsadex.qcjr.utils.LogUtils;
import com.valsadex.qcjr.utils.NetworkUtils;

// ListView 促销比例的点击事件
class SaleItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final SalesResultCallback owner;

    SaleItemClickListener(SalesResultCallback owner) {
        this.owner = owner;
    }

    public void onItemClick(AdapterView parent, View view, int position, long id) {
        owner.activity.keyboardDialog.dismiss();
        // The position indexes salesList because the dialog's adapter was built from that list.
        // scaleId is set before the network check, so it stays on the bean even when nothing is
        // sent.
        owner.activity.tradeBean.scaleId = owner.activity.salesList.get(position).scaleId;
        if (!NetworkUtils.isNetworkAvailable()) {
            Toast.makeText(owner.activity, "网络连接异常,请检查", Toast.LENGTH_SHORT).show();
        } else {
            LogUtils.log(TradeActivity.logTag, (new StringBuilder()).append("入参-->").append((new com.google.gson.Gson()).toJson(owner.activity.tradeBean)).toString());
            RetrofitManager.getInstance().trade(owner.activity.tradeBean).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SaleOrderCallback(this));
        }
    }
}
