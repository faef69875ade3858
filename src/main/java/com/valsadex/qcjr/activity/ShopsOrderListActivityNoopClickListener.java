/*
 * onClick is empty; setOnClickListener still marks the view clickable, so taps on it are consumed
 * with no effect.
 */
package com.valsadex.qcjr.activity;

import android.view.View;

// 回款金额仅作展示，点击不做处理
class ShopsOrderListActivityNoopClickListener implements View.OnClickListener {
    final ShopsOrderListActivity activity;

    ShopsOrderListActivityNoopClickListener(ShopsOrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
