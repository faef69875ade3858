/*
 * Retrofit callback that saves a downloaded body to destDir/fileName and reports progress to
 * onProgress. Progress does not come from the response: the constructor subscribes to
 * ProgressEvent items on the shared RxBus, which ProgressSource posts while the body is read.
 * onFileSaved ends that subscription once the file is written. Subclasses implement onProgress and
 * Retrofit's onFailure.
 */
package com.valsadex.qcjr.common.download;

import okhttp3.ResponseBody;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import rx.subscriptions.CompositeSubscription;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class DownloadCallback implements Callback<ResponseBody> {
    /**
     * Holds the bus subscription from construction until onFileSaved; an override of onFileSaved
     * must call super to stop progress delivery.
     */
    private CompositeSubscription subscription = new CompositeSubscription();
    private String destDir;
    private String fileName;

    public DownloadCallback(String destDir, String fileName) {
        this.destDir = destDir;
        this.fileName = fileName;

        subscribe();
    }

    // forwards progress events from the bus to onProgress
    private void subscribe() {
        // The bus is process-wide, so this receives every ProgressEvent posted, not only those of
        // its own download. observeOn delivers onProgress on the Android main thread, and
        // onBackpressureBuffer keeps events that arrive faster than they are handled.
        subscription.add(RxBus.getInstance().toObservable(ProgressEvent.class)
                .onBackpressureBuffer()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ProgressEventAction(this))
        );
    }

    private void unsubscribe() {
        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    public abstract void onProgress(long bytesRead, long totalRead);

    public void onFileSaved(File file) {
        unsubscribe();
    }

    public File saveFile(Response<ResponseBody> res) throws IOException {
        InputStream is = null;
        byte[] buf = new byte[2048];
        int len = 0;
        FileOutputStream fos = null;
        try {
            is = res.body().byteStream();

            File dir = new File(destDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            File file = new File(dir, fileName);
            // FileOutputStream truncates an existing file of the same name, so a repeated download
            // replaces it.
            fos = new FileOutputStream(file);

            // Copies in 2048-byte chunks; read returns -1 at end of stream, which ends the loop.
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }

            fos.flush();
            onFileSaved(file);

            return file;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) { /* ignore */}
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) { /* ignore */ }
            }
        }
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // An HTTP error status has no body to save: it is reported as a failure.
        if (!response.isSuccessful()) {
            // For example, a 404 reply becomes onFailure with the message "HTTP 404".
            onFailure(call, new IOException("HTTP " + response.code()));
            return;
        }
        try {
            // A failed save is only printed to the stack trace.
            saveFile(response);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
