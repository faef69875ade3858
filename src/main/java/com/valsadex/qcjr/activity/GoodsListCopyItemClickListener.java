/*
 * Handles a tap in GoodsListActivityCopy by opening GoodsActivity with the tapped item's goodsId
 * under the key "goodsId".
 */
package com.valsadex.qcjr.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class GoodsListCopyItemClickListener implements AdapterView.OnItemClickListener {
    final GoodsListActivityCopy activity;

    GoodsListCopyItemClickListener(GoodsListActivityCopy activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, GoodsActivity.class);
        // position indexes goodsList directly, so the adapter must show goodsList in its own
        // order.
        intent.putExtra("goodsId", activity.goodsList.get(position).goodsId);
        activity.startActivity(intent);
    }
}
