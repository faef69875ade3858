/*
 * Routes taps on the action bar's right image container to the activity's overridable
 * onRightImageClick, passing the clicked view.
 */
package com.valsadex.qcjr.base;

import android.view.View;

class RightImageClickListener implements View.OnClickListener {
    final BaseActivity activity;
    RightImageClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onRightImageClick(v);
    }
}
