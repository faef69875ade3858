/*
 * Holds the label and check icon of one filter row so OrderFilterAdapter can rebind a recycled
 * view without looking its children up again.
 */
package com.valsadex.qcjr.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class FilterViewHolder {

    final OrderFilterAdapter adapter;
    FilterViewHolder(OrderFilterAdapter adapter){
        this.adapter = adapter;
    }
    TextView label;
    ImageView checkIcon;
}
