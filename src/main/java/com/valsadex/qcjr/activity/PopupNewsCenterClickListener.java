/*
 * Dismisses the goods screen's popup menu, then opens NewsCenterActivity through the activity's
 * openActivity helper.
 */
package com.valsadex.qcjr.activity;

import android.view.View;

class PopupNewsCenterClickListener implements View.OnClickListener {
    final GoodsActivityCopy activity;

    PopupNewsCenterClickListener(GoodsActivityCopy activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
        activity.openActivity(NewsCenterActivity.class);
    }
}
