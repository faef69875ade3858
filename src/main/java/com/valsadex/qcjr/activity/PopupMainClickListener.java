/*
 * Dismisses the popup menu and opens MainActivity with a "currentPage" extra of 0, the same action
 * as PopupHomeClickListener.
 */
package com.valsadex.qcjr.activity;

import android.content.Intent;
import android.view.View;

class PopupMainClickListener implements View.OnClickListener {
    final GoodsActivityCopy activity;

    PopupMainClickListener(GoodsActivityCopy activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("currentPage", 0);
        activity.startActivity(intent);
    }
}
