/*
 * Caches the single text view of a trade sale percentage row for TradeSalesScaleAdapter.
 */
package com.valsadex.qcjr.adapter;

import android.widget.TextView;

class TradeScaleViewHolder {
    final TradeSalesScaleAdapter adapter;
    TextView scaleText;
    TradeScaleViewHolder(TradeSalesScaleAdapter adapter){
        this.adapter  =adapter;
    }
}
