/*
 * Click handler for the custom action bar's back area: any click finishes the activity it was
 * built with.
 */
package com.valsadex.qcjr.base;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final BaseActivity activity;
    BackClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
