/*
 * Caches the views of one order row, looked up once in ShopsOrderAdapter.getView and reused
 * through the row's tag when the row is recycled.
 */
package com.valsadex.qcjr.adapter;

import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valsadex.qcjr.view.CircleImageView;

public class ShopsOrderViewHolder {
    TextView clientName, stateText, phoneText, orderIdText, submitTimeText;
    TextView moneyText, pointsText;

    Button submitButton;
    CircleImageView avatar;
    RelativeLayout submitLayout;

    final ShopsOrderAdapter adapter;

    public ShopsOrderViewHolder(ShopsOrderAdapter adapter) {
        this.adapter = adapter;
    }

}
