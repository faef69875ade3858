/*
 * Caches the date, money and shop name views and the nested goods list of one sales row for
 * SellGroupAdapter.
 */
package com.valsadex.qcjr.adapter;

import android.widget.TextView;

import com.valsadex.qcjr.view.NoScrollListview;

class SellGroupViewHolder {
    final SellGroupAdapter adapter;
    SellGroupViewHolder(SellGroupAdapter adapter){
        this.adapter = adapter;
    }
    TextView date,money,shopName;
    NoScrollListview goodsList;
}
