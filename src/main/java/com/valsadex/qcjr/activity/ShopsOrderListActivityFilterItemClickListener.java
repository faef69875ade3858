/*
 * Makes the drawer's filter options a single choice. A tap checks the option at that position,
 * unchecks all the others and redraws the list. Nothing happens while no options are loaded.
 */
package com.valsadex.qcjr.activity;

import android.view.View;
import android.widget.AdapterView;

class ShopsOrderListActivityFilterItemClickListener implements AdapterView.OnItemClickListener {
    final ShopsOrderListActivity activity;

    ShopsOrderListActivityFilterItemClickListener(ShopsOrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (activity.searchBean != null && activity.searchBean.items != null && activity
                .searchBean.items.size() > 0) {
            for (int i = 0; i < activity.searchBean.items.size(); i++) {
                // For example, position 2 of 4 leaves only item 2 checked; a position past the end
                // leaves none checked.
                activity.searchBean.items.get(i).isChecked = i == position;
            }
            activity.filterAdapter.notifyDataSetChanged();
        }
    }
}
