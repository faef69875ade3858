package com.valsadex.qcjr.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Caches the picture, text and price views of one grid item.
 */
public class GoodsViewHolder2 {
    final GoodsGridAdapter adapter;
    public GoodsViewHolder2(GoodsGridAdapter adapter){
        this.adapter = adapter;
    }
    ImageView picture;
    TextView name,money,price;
    LinearLayout priceLayout;
}
