/*
 * Restores the activity's window alpha to 1 whenever the popup is dismissed, whichever way it was
 * closed.
 */
package com.valsadex.qcjr.activity;

import android.widget.PopupWindow;

class PersonPopupDismissListener implements PopupWindow.OnDismissListener {
    final PersonActivity activity;

    PersonPopupDismissListener(PersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.setWindowAlpha(1);
    }
}
