/*
 * Applies the shop filter when the drawer's confirm button is tapped, closing the drawer first and
 * then triggering a list refresh through refreshCallback.
 */
package com.valsadex.qcjr.activity;

import android.view.View;

class FilterConfirmClickListener implements View.OnClickListener {
    final OrderListActivity activity;

    FilterConfirmClickListener(OrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.drawerLayout.closeDrawers();
        if (activity.searchBean != null && activity.searchBean.items != null && activity.searchBean.items.size() > 0) {
            // If several items are checked, the last one in list order wins. If none is checked,
            // filterShopId keeps its previous value.
            for (int i = 0; i < activity.searchBean.items.size(); i++) {
                if (activity.searchBean.items.get(i).isChecked) {
                    activity.filterShopId = activity.searchBean.items.get(i).filterId;
                }
            }
        } else {
            activity.filterShopId = "";
        }
        activity. refreshCallback.onDone();
    }
}
