/*
 * Holds the widgets of one cart goods row (check box, name, spec, price, picture, count and the
 * minus and plus buttons) together with the cart adapter that owns the row.
 */
package com.valsadex.qcjr.adapter;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

class CarViewHolder {
    final ShopCartAdapter adapter;
    TextView nameText;
    TextView specText;
    CheckBox checkBox;
    TextView priceText;
    Button minusButton;
    TextView countText;
    Button plusButton;
    ImageView pictureView;

    CarViewHolder(ShopCartAdapter adapter) {
        this.adapter = adapter;
    }
}
