/*
 * Keeps a route row's two text views so recycled rows skip repeated findViewById lookups.
 */
package com.valsadex.qcjr.BaiduMap;

import android.widget.TextView;

/**
 * 路线列表项的ViewHolder
 */

class RouteViewHolder {

    final RouteLineAdapter adapter;
    TextView nameView;
    TextView distanceView;

    RouteViewHolder(RouteLineAdapter adapter) {

        this.adapter = adapter;
    }
}
