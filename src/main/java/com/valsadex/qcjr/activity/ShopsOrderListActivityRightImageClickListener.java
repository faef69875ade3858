/*
 * Passes a click on the right image, with the clicked view, to the activity's onRightImageClick.
 */
package com.valsadex.qcjr.activity;

import android.view.View;

class ShopsOrderListActivityRightImageClickListener implements View.OnClickListener {
    final ShopsOrderListActivity activity;

    ShopsOrderListActivityRightImageClickListener(ShopsOrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onRightImageClick(v);
    }
}
