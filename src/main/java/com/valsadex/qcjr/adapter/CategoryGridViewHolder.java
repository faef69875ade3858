/*
 * Caches the name text and image of one category grid cell, kept as the cell view's tag.
 */
package com.valsadex.qcjr.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class CategoryGridViewHolder {
    final CategoryGridAdapter adapter;
    TextView nameText;
    ImageView imageView;

    public CategoryGridViewHolder(CategoryGridAdapter adapter) {
        this.adapter = adapter;
    }
}
