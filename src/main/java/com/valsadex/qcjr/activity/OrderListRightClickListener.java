/*
 * Forwards a click to OrderListActivity.onRightImageClick, passing the clicked view unchanged.
 */
package com.valsadex.qcjr.activity;

import android.view.View;

class OrderListRightClickListener implements View.OnClickListener {
    final OrderListActivity activity;

    OrderListRightClickListener(OrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onRightImageClick(v);
    }
}
