package com.valsadex.qcjr.adapter;

import android.widget.TextView;

/**
 * View holder tied to a BonusAdapter, holding three text fields for one row.
 */
class CartViewHolder {
    TextView nameText;
    TextView subText;
    TextView valueText;

    final BonusAdapter adapter;
    CartViewHolder(final BonusAdapter adapter) {
        this.adapter = adapter;
    }
}
