/*
 * Caches the image, the text views and the price row of one grid cell so GoodsGridAdapter can
 * rebind a recycled cell without repeating view lookups.
 */
package com.valsadex.qcjr.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class GoodsGridViewHolder {
    final GoodsGridAdapter adapter;
    public GoodsGridViewHolder(GoodsGridAdapter adapter){
        this.adapter = adapter;
    }
    ImageView picture;
    TextView name,money,price;
    LinearLayout priceLayout;
}
