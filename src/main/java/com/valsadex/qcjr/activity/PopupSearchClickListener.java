/*
 * Closes the goods screen's popup menu, then opens SearchActivity through the activity's
 * openActivity helper.
 */
package com.valsadex.qcjr.activity;

import android.view.View;

class PopupSearchClickListener implements View.OnClickListener {
    final GoodsActivityCopy activity;

    PopupSearchClickListener(GoodsActivityCopy activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
        activity.openActivity(SearchActivity.class);
    }
}
