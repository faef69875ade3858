/*
 * Caches the title and detail text views of one route row for RouteStepAdapter.
 */
package com.valsadex.qcjr.adapter;

import android.widget.TextView;

class RouteStepViewHolder {
    final RouteStepAdapter adapter;
    RouteStepViewHolder(RouteStepAdapter adapter){
        this.adapter = adapter;
    }
    TextView title;
    TextView detail;
}
