/*
 * Holds a row's title, subtitle and value text views together with the NewsAdapter that created
 * the holder.
 */
package com.valsadex.qcjr.adapter;

import android.widget.TextView;

public class NewsViewHolder {

    final NewsAdapter adapter;
    TextView titleView;
    TextView subtitleView;
    TextView valueView;

    public NewsViewHolder(NewsAdapter adapter) {

        this.adapter = adapter;
    }
}
