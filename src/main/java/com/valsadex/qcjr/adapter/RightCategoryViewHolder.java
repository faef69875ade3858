/*
 * Caches the title text and sub-category grid of one right-side row, kept as the row's tag.
 */
package com.valsadex.qcjr.adapter;

import android.widget.GridView;
import android.widget.TextView;

class RightCategoryViewHolder {
    final RightCategoryAdapter adapter;
    TextView titleText;
    GridView gridView;

    RightCategoryViewHolder(RightCategoryAdapter rightCategoryAdapter) {
        adapter = rightCategoryAdapter;
    }

}
