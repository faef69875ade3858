/*
 * Makes the order filter list single-choice. Tapping a row marks that item checked, unchecks every
 * other item, and redraws the filter list.
 */
package com.valsadex.qcjr.activity;

import android.view.View;
import android.widget.AdapterView;

class OrderListCheckItemClickListener implements AdapterView.OnItemClickListener {
    final OrderListActivity activity;

    OrderListCheckItemClickListener(OrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Nothing happens until the search response has supplied a non-empty item list.
        if (activity.searchBean != null && activity.searchBean.items != null && activity
                .searchBean.items.size() > 0) {
            for (int i = 0; i < activity.searchBean.items.size(); i++) {
                // The tap position maps straight onto searchBean.items indices.
                if (i == position) {
                    activity.searchBean.items.get(i).isChecked = true;
                } else {
                    activity.searchBean.items.get(i).isChecked = false;
                }
                activity.filterAdapter.notifyDataSetChanged();
            }
        }
    }
}
