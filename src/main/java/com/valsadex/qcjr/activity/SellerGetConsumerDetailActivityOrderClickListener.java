/*
 * Opens OrderDetailActivity for the tapped order, passing its orderId and BuyThing as false. The
 * position indexes currentOrders directly, so that list must be the one the adapter shows.
 */
package com.valsadex.qcjr.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class SellerGetConsumerDetailActivityOrderClickListener implements AdapterView.OnItemClickListener {
    final SellerGetConsumerDetailActivity activity;

    SellerGetConsumerDetailActivityOrderClickListener(SellerGetConsumerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, OrderDetailActivity.class);
        // 以卖出订单的形式打开详情
        intent.putExtra("orderId", activity.currentOrders.get(position).orderId);
        intent.putExtra("BuyThing", false);
        activity.startActivity(intent);
    }
}
