/*
 * Handles the camera entry of the popup by starting an image capture intent with request code 2
 * and then dismissing the popup.
 */
package com.valsadex.qcjr.activity;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.valsadex.qcjr.utils.StorageUtils;

class CameraClickListener implements View.OnClickListener {
    final PersonActivity activity;
    final PopupWindow popupWindow;

    CameraClickListener(PersonActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(activity, "拍照", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        // The output is pointed at faceImageFile through the activity's imageUri only when an SD
        // card is present. Without a card, the intent has no EXTRA_OUTPUT and imageUri keeps its
        // previous value.
        if (StorageUtils.hasSdcard()) {
            intent.putExtra("return-data", false);
            activity. imageUri = Uri.fromFile(activity.faceImageFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, activity.imageUri);
            intent.putExtra("noFaceDetection", true);//去除默认的人脸识别
        }
        activity.startActivityForResult(intent, 2);
        popupWindow.dismiss();
    }
}
