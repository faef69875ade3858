/*
 * Caches the left marker and name text of one category row, kept as the row's tag.
 */
package com.valsadex.qcjr.adapter;

import android.widget.TextView;

class GroupClassifyViewHolder {
    final GroupClassifyAdapter adapter;
    TextView leftMark;
    TextView nameText;

    GroupClassifyViewHolder(GroupClassifyAdapter adapter){
        this.adapter = adapter;
    }
}
