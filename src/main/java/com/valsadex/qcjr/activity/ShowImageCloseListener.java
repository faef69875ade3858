/*
 * Closes the image screen by finishing ShowImageActivity when the bound view is clicked.
 */
package com.valsadex.qcjr.activity;

import android.view.View;

class ShowImageCloseListener implements View.OnClickListener {
    final ShowImageActivity  activity;

    ShowImageCloseListener(ShowImageActivity showImageActivity) {
        this.activity = showImageActivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
