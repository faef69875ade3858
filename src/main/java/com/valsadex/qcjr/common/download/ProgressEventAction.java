/*
 * Bus subscriber that passes each ProgressEvent to the callback's onProgress, bytes read first and
 * total second; the cast holds because ofType filters the observable.
 */
package com.valsadex.qcjr.common.download;

import rx.functions.Action1;

class ProgressEventAction implements Action1 {
    final DownloadCallback callback;
    ProgressEventAction(DownloadCallback callback) {
        this.callback = callback;
    }


    public void handleProgress(ProgressEvent event) {
        callback.onProgress(
                event.getBytesRead(),
                event.getTotalBytes());
    }

    @Override
    public void call(Object o) {
        handleProgress((ProgressEvent) o);
    }
}
