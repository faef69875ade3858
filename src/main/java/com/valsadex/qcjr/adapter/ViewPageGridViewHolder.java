/*
 * Caches the name text and image of one pager grid cell, kept as the cell's tag.
 */
package com.valsadex.qcjr.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class ViewPageGridViewHolder {
    final ViewPageGridAdapter adapter;
    TextView nameText;
    ImageView imageView;

    public ViewPageGridViewHolder(ViewPageGridAdapter adapter) {
        this.adapter = adapter;
    }
}
