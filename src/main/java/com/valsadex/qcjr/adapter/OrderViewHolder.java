package com.valsadex.qcjr.adapter;

import android.widget.TextView;

public class OrderViewHolder {

    final NewsAdapter adapter;
    TextView titleView;
    TextView subtitleView;
    TextView valueView;

    /**
     * Holds the three text views of one row for reuse.
     */
    public OrderViewHolder(NewsAdapter adapter) {

        this.adapter = adapter;
    }
}
