/*
 * Holds the three text views of one bonus row, plus its owning BonusAdapter.
 */
package com.valsadex.qcjr.adapter;

import android.widget.TextView;

class BonusViewHolder {
    TextView nameText;
    TextView subText;
    TextView valueText;

    final BonusAdapter adapter;
    BonusViewHolder(final BonusAdapter adapter) {
        this.adapter = adapter;
    }
}
