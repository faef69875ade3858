/*
 * Popup menu item of GoodsActivity that dismisses the popup window and opens SearchActivity
 * through the activity's openActivity helper.
 */
package com.valsadex.qcjr.activity;

import android.view.View;

/**
 * 搜索页跳转监听
 */

class GoToSearchClickListener implements View.OnClickListener {
    final GoodsActivity activity;

    GoToSearchClickListener(GoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
        activity.openActivity(SearchActivity.class);
    }
}
