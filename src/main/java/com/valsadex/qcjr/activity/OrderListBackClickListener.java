/*
 * Back handler for the order list: it closes the activity with finish and sets no result.
 */
package com.valsadex.qcjr.activity;

import android.view.View;

class OrderListBackClickListener implements View.OnClickListener {

    final OrderListActivity activity;

    OrderListBackClickListener(OrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
