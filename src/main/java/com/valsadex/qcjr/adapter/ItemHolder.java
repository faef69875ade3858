/*
 * Holds the views of one ConsumerAdapter row so they are looked up once and reused when the row is
 * recycled.
 */
package com.valsadex.qcjr.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ItemHolder {
    final ConsumerAdapter adapter;
    TextView nameText;
    TextView phoneText;
    TextView timeText;
    ImageView avatarImage;
    ImageView statusImage;

    ItemHolder(ConsumerAdapter adapter) {
        this.adapter = adapter;
    }
}
