/*
 * Caches the single text view of a search row across recycled getView calls.
 */
package com.valsadex.qcjr.adapter;

import android.widget.TextView;

class SearchViewHolder {

    final SearchAdapter adapter;

    SearchViewHolder(final SearchAdapter adapter) {
        this.adapter = adapter;
    }

    TextView textView;
}
