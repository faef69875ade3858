/*
 * Plain holder for the views of one row plus a link back to its adapter; every view field starts
 * null and is filled outside this class.
 */
package com.valsadex.qcjr.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Cached views of one order row in the buyer's order list.
 */
class ShopGroupViewHolder {
    final ShopGroupAdapter adapter;
    TextView orderIdView, submitTimeView, alreadyScaledMoneyView, pointsPercentView, scaledMoneyView, stateView,
            shopNameView, goodsDescView, goodsPriceView, buyCountView;
    ImageView goodsImageView;
    Button changeOrderButton;
    RelativeLayout submitLayout;

    ShopGroupViewHolder(ShopGroupAdapter adapter) {
        this.adapter = adapter;
    }
}
