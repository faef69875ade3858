/*
 * Click listener bound to MainActivity; it reaches the download only through the static
 * DownloadClient call and the dialog only through the activity's downloadDialog field.
 */
package com.valsadex.qcjr.activity;

import android.view.View;

import com.valsadex.qcjr.common.download.DownloadClient;

/**
 * Cancels the update download and closes its dialog.
 */
class CancelDownloadClickListener implements View.OnClickListener {
    final MainActivity activity;

    CancelDownloadClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Cancel comes before dismiss; downloadDialog must already be set when this click fires.
        DownloadClient.cancelDownload();
        activity.downloadDialog.dismiss();
    }
}
