/*
 * Closes the popup when its cancel view is tapped and starts no picker or camera intent. Any
 * dismiss listener on the popup still runs.
 */
package com.valsadex.qcjr.activity;

import android.view.View;
import android.widget.PopupWindow;

class PopupCancelClickListener implements View.OnClickListener {
    final PersonActivity activity;
    final PopupWindow popupWindow;

    PopupCancelClickListener(PersonActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        popupWindow.dismiss();
    }
}
