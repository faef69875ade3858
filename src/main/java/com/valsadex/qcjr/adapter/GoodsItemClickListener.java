/*
 * Opens the goods detail screen for a tapped row in a shop's goods list, sending the goods id as
 * the "goodsId" extra.
 */
package com.valsadex.qcjr.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.valsadex.qcjr.activity.GoodsActivity;

class GoodsItemClickListener implements AdapterView.OnItemClickListener {
    final ShopCartAdapter owner;
    final int position;

    GoodsItemClickListener(ShopCartAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
        Intent intent = new Intent(owner.context, GoodsActivity.class);
        // position selects the shop in the adapter's list and index selects the goods within that
        // shop.
        intent.putExtra("goodsId", owner.shops.get(position).goodsList.get(index).goodsId);
        owner.context.startActivity(intent);
    }
}
