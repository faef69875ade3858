/*
 * Click handler that closes ShopsOrderListActivity by calling finish on it.
 */
package com.valsadex.qcjr.activity;

import android.view.View;

class ShopsOrderListActivityBackClickListener implements View.OnClickListener {

    final ShopsOrderListActivity activity;

    ShopsOrderListActivityBackClickListener(ShopsOrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
