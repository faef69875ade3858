/*
 * Caches the name, count and price text views of one goods row for SellGoodsAdapter.
 */
package com.valsadex.qcjr.adapter;

import android.widget.TextView;

class SellGoodsViewHolder {
    final SellGoodsAdapter adapter;
    SellGoodsViewHolder(SellGoodsAdapter adapter){
        this.adapter = adapter;
    }
    TextView name,count,price;
}
