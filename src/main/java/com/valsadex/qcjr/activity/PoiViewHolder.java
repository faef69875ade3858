/*
 * Caches the name, address and image views of one POI list row, so a recycled row skips repeated
 * view lookups.
 */
package com.valsadex.qcjr.activity;

import android.widget.ImageView;
import android.widget.TextView;

class PoiViewHolder {


    final ShopsSelectLocationActivity activity;

    PoiViewHolder(ShopsSelectLocationActivity shopsSelectLocationActivity) {
        this.activity = shopsSelectLocationActivity;

    }
    TextView nameView;
   TextView addressView;
    ImageView imageView;

}
