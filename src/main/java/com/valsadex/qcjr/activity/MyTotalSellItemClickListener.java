/*
 * Opens the order detail screen for the tapped sale, passing its orderId and a BuyThing flag of
 * false.
 */
package com.valsadex.qcjr.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class MyTotalSellItemClickListener implements AdapterView.OnItemClickListener {


    final MyTotalSellActivity activity;

    MyTotalSellItemClickListener( MyTotalSellActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        Intent intent = new Intent(activity, OrderDetailActivity.class);

        // The position indexes totalSellList directly, so the list must hold the same rows as the
        // adapter.
        intent.putExtra("orderId", activity.totalSellList.get(position).orderId);

        intent.putExtra("BuyThing", false);

        activity.startActivity(intent);
    }
}
