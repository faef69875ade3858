/*
 * Opens OrderDetailActivity for the tapped order, passing its orderId, the order item itself and
 * BuyThing as false. It waits for a result under request code 1000, which the activity's result
 * handling must match in order to act on the return.
 */
package com.valsadex.qcjr.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ShopsOrderListActivityItemClickListener implements AdapterView.OnItemClickListener {
    final ShopsOrderListActivity activity;

    ShopsOrderListActivityItemClickListener(ShopsOrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, OrderDetailActivity.class);
        intent.putExtra("orderId", activity.currentOrders.get(position).orderId);
        intent.putExtra("orderItem", activity.currentOrders.get(position));
        intent.putExtra("BuyThing", false);
        activity.startActivityForResult(intent, 1000);
    }
}
