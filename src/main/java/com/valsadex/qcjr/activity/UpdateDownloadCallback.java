/*
 * Bridges an update download to MainActivity. Each progress report goes to updateDownloadProgress,
 * and the download dialog is dismissed on either outcome. After that, a saved file is opened with
 * an ACTION_VIEW intent, and a failure is only logged.
 */
package com.valsadex.qcjr.activity;

import android.content.Intent;
import android.net.Uri;

import com.valsadex.qcjr.common.download.DownloadCallback;
import com.valsadex.qcjr.utils.LogUtils;

import java.io.File;

import okhttp3.ResponseBody;
import retrofit2.Call;

/**
 * Shows the download progress in MainActivity's dialog and opens the installer for the saved apk.
 */
class UpdateDownloadCallback extends DownloadCallback {
    final MainActivity activity;

    UpdateDownloadCallback(MainActivity activity, String destDir, String fileName) {
        super(destDir, fileName);
        this.activity = activity;
    }

    @Override
    public void onProgress(long bytesRead, long totalRead) {
        activity.updateDownloadProgress(bytesRead, totalRead);
    }

    @Override
    public void onFileSaved(File file) {
        // The superclass handling runs before the dialog closes and the installer intent starts.
        super.onFileSaved(file);
        activity.downloadDialog.dismiss();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The apk MIME type lets the system's package installer take the view intent.
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        activity.startActivity(intent);
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        activity.downloadDialog.dismiss();
        LogUtils.log("MainActivity", "下载失败 " + t.getMessage());
    }
}
