/*
 * Click handler that calls setSlideEnabled(true) on GoodsActivityCopy.
 */
package com.valsadex.qcjr.activity;

import android.view.View;

/**
 * 显示商品规格
 */

class ShowSpecClickListener implements View.OnClickListener {
    final GoodsActivityCopy activity;

    ShowSpecClickListener(GoodsActivityCopy activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setSlideEnabled(true);
    }
}
