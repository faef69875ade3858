/*
 * Menu item that closes GoodsActivity's popup window and opens MainActivity with the extra
 * "currentPage" set to 0.
 */
package com.valsadex.qcjr.activity;

import android.content.Intent;
import android.view.View;

/**
 * 首页跳转监听
 */

class GoToMainClickListener implements View.OnClickListener {
    final GoodsActivity activity;

    GoToMainClickListener(GoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The popup is closed before navigating, so it is not still open when the user comes back.
        activity.popupWindow.dismiss();
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("currentPage", 0);
        activity.startActivity(intent);
    }
}
