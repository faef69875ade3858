/*
 * Starts GoodsActivity for the tapped item with that item's goodsId under "goodsId"; position maps
 * one-to-one onto activity.goodsList, so a header row shifting positions would open the wrong
 * item.
 */
package com.valsadex.qcjr.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class GoodsListItemOpenListener implements AdapterView.OnItemClickListener {
    final GoodsListActivity activity;

    GoodsListItemOpenListener(GoodsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, GoodsActivity.class);
        intent.putExtra("goodsId", activity.goodsList.get(position).goodsId);
        activity.startActivity(intent);
    }
}
