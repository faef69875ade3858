/*
 * Applies the drawer choice: it closes the drawer, sets filterId from the checked option and then
 * calls the activity's listener.onDone.
 */
package com.valsadex.qcjr.activity;

import android.view.View;

class ShopsOrderListActivityFilterConfirmListener implements View.OnClickListener {
    final ShopsOrderListActivity activity;

    ShopsOrderListActivityFilterConfirmListener(ShopsOrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.drawerLayout.closeDrawers();
        if (activity.searchBean != null && activity.searchBean.items != null && activity.searchBean.items.size() > 0) {
            // If several options are checked, the last one wins; if none is checked, filterId
            // keeps its previous value.
            for (int i = 0; i < activity.searchBean.items.size(); i++) {
                if (activity.searchBean.items.get(i).isChecked) {
                    activity.filterId = activity.searchBean.items.get(i).filterId;
                }
            }
        } else {
            // With no options loaded, filterId is reset to an empty string.
            activity.filterId = "";
        }
        // Runs in every case, after filterId has been settled.
        activity.listener.onDone();
    }
}
