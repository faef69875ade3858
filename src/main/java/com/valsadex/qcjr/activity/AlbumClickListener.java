/*
 * Handles a tap on the album entry of a popup: it shows a toast, opens the system picker for
 * images in external storage, and then dismisses the popup.
 */
package com.valsadex.qcjr.activity;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

class AlbumClickListener implements View.OnClickListener {
    final PersonActivity activity;
    final PopupWindow popupWindow;

    AlbumClickListener(PersonActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(activity, "相册", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // Request code 0 differs from the 2 used by the camera listener, so the two results can be
        // told apart.
        activity.startActivityForResult(intent, 0);
        popupWindow.dismiss();
    }
}
