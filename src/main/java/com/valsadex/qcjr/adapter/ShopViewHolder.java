/*
 * Holds one cart shop row's widgets: title, check box, layout and the non-scrolling goods list,
 * with the cart adapter that owns them.
 */
package com.valsadex.qcjr.adapter;

import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valsadex.qcjr.view.NoScrollListview;

public class ShopViewHolder{
    final ShopCartAdapter adapter;
    TextView titleText;
    CheckBox checkBox;
    RelativeLayout layout;
    NoScrollListview listView;

    public ShopViewHolder(ShopCartAdapter adapter){
        this.adapter = adapter;
    }
}
