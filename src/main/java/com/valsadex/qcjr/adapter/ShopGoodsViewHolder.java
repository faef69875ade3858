/*
 * Caches the picture, name, description and price views of one shop goods row, kept as the row's
 * tag.
 */
package com.valsadex.qcjr.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class ShopGoodsViewHolder {
    final ShopGoodsAdapter adapter;
    ImageView pictureView;
    TextView nameText;
    TextView descText;
    TextView priceText;

    public ShopGoodsViewHolder(ShopGoodsAdapter adapter) {
        this.adapter = adapter;
    }
}
