/*
 * Holds the title, time and price text views of one statement row, kept as the row's tag.
 */
package com.valsadex.qcjr.adapter;

import android.widget.TextView;

public class StatementViewHolder {
    final StatementAdapter adapter;
    public TextView titleText;
    public TextView timeText;
    public TextView priceText;

    public StatementViewHolder(StatementAdapter adapter) {
        this.adapter = adapter;
    }
}
