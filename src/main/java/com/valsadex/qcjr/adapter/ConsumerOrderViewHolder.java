/*
 * Keeps a consumer order row's number and amount views for reuse by ConsumerOrderAdapter.
 */
package com.valsadex.qcjr.adapter;

import android.widget.TextView;

class ConsumerOrderViewHolder {
    final ConsumerOrderAdapter adapter;
    TextView orderIdView;
    TextView moneyView;
    ConsumerOrderViewHolder(ConsumerOrderAdapter adapter) {

        this.adapter = adapter;
    }
}
