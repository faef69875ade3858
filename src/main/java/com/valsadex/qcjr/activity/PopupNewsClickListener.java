/*
 * Does the same as PopupNewsCenterClickListener: closes the popup menu first, then opens
 * NewsCenterActivity through openActivity.
 */
package com.valsadex.qcjr.activity;

import android.view.View;

class PopupNewsClickListener implements View.OnClickListener {
    final GoodsActivityCopy activity;

    PopupNewsClickListener(GoodsActivityCopy activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
        activity.openActivity(NewsCenterActivity.class);
    }
}
