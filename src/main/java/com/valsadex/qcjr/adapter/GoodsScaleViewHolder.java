/*
 * Caches the single text view of a sale percentage row for GoodsSaleScaleAdapter.
 */
package com.valsadex.qcjr.adapter;

import android.widget.TextView;

class GoodsScaleViewHolder {
    final GoodsSaleScaleAdapter adapter;

    GoodsScaleViewHolder(GoodsSaleScaleAdapter adapter){
        this.adapter = adapter;
    }
    TextView scaleText;

}
