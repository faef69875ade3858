/*
 * Holds the five views of one goods row so GoodsAdapter can rebind a recycled row without
 * searching its layout again.
 */
package com.valsadex.qcjr.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class GoodsViewHolder {
    final GoodsAdapter adapter;
    public TextView nameView;
    public TextView priceView;
    public TextView countView;

    public ImageView imageView;
    public TextView scaleView;
    GoodsViewHolder(GoodsAdapter adapter) {
        this.adapter = adapter;
    }
}
