/*
 * Opens the goods list screen for a tapped sub-category, passing the chosen category object as a
 * serializable extra.
 */
package com.valsadex.qcjr.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.valsadex.qcjr.activity.GoodsListActivity;

class CategoryItemClickListener implements AdapterView.OnItemClickListener {
    final RightCategoryAdapter owner;
    final int position;

    CategoryItemClickListener(RightCategoryAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
        Intent intent = new Intent(owner.context, GoodsListActivity.class);
        Bundle bundle = new Bundle();
        // position picks the group's sub-category list and index picks the tapped cell within it.
        // For example, position 2 with index 0 sends the first sub-category of the third group.
        bundle.putSerializable("getGoodsList", owner.subGroups.get(position).get(index));
        intent.putExtras(bundle);

        owner.context.startActivity(intent);
    }
}
