/*
 * Handles clicks on the left category list. selectedIndex works as a gate: 1 means ready, and a
 * click switches to a new group, sets selectedIndex to 0 and loads that group's children.
 * ChargeHandler sets it back to 1 when the right side is rebuilt.
 */
package com.valsadex.qcjr.fragment;

import android.view.View;
import android.widget.AdapterView;

class ChargeItemClickListener implements AdapterView.OnItemClickListener {
    final ChargeFragment fragment;

    ChargeItemClickListener(ChargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (fragment.selectedIndex == 1){
            // A click is taken only after a full load, when categoryTree is non-empty and has
            // exactly as many entries as childLists, as ChargeHandler leaves it.
            if (fragment.categoryTree.size() != 0 && fragment.childLists.size() != 0 && fragment.categoryTree.size() == fragment.childLists.size()){
                // Clicking the group that is already selected does nothing.
                if (fragment.selectedChild != position) {
                    fragment.otherPage.showLoading();
                    fragment.childList.setVisibility(View.INVISIBLE);
                    fragment.selectedChild = position;
                    // The adapter's highlight is updated along with selectedChild, so the left
                    // list marks the new group.
                    fragment.groupAdapter.selectedPosition = position;
                    fragment.groupAdapter.notifyDataSetChanged();
                    // Clicks are closed until ChargeHandler reopens them, so a second group cannot
                    // start loading over the first.
                    fragment.selectedIndex = 0;
                    fragment.loadChildCategories(position);
                }
            }
        }else {
            // A click that arrives while the gate is closed does not load anything; it only
            // reopens the gate, so the next click is taken.
            fragment.selectedIndex = 1;
        }
    }
}
