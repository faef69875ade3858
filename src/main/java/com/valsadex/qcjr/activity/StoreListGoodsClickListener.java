/*
 * Opens GoodsActivity for the tapped list row, passing the goodsId of the goodsList entry at that
 * position, so the list's positions must match goodsList order.
 */
package com.valsadex.qcjr.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class StoreListGoodsClickListener  implements AdapterView.OnItemClickListener {
    final StoreActivity activity;


    StoreListGoodsClickListener(StoreActivity storeActivity){
        this.activity = storeActivity;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //跳转到商品界面
        Intent intent = new Intent(activity, GoodsActivity.class);
        intent.putExtra("goodsId",activity.goodsList.get(position).goodsId);
        activity.startActivity(intent);
    }
}
