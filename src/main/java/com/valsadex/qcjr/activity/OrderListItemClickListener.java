/*
 * Opens the tapped order's detail screen, passing its id and the whole list item as extras.
 */
package com.valsadex.qcjr.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class OrderListItemClickListener implements AdapterView.OnItemClickListener {
    final OrderListActivity activity;

    OrderListItemClickListener(OrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, OrderDetailActivity.class);
        // The position indexes orderItems directly, so rows and entries must line up one to one.
        intent.putExtra("orderId", activity.orderItems.get(position).orderId);
        intent.putExtra("orderItem", activity.orderItems.get(position));
        // Request code 1000 matches the result code the detail screen's cancel and confirm
        // subscribers set before finishing.
        activity.startActivityForResult(intent, 1000);

    }
}
