/*
 * Routes taps on the action bar's right text button to the activity's overridable
 * onRightButtonClick, passing the clicked view.
 */
package com.valsadex.qcjr.base;

import android.view.View;

class RightButtonClickListener implements View.OnClickListener {
    final BaseActivity activity;
    RightButtonClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onRightButtonClick(v);
    }
}
