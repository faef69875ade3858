/*
 * Listener receiving progress as a long value, plus a separate completion notice with no argument.
 */
package com.valsadex.qcjr.callback;

public interface ProgressCallback {

    void onProgress(long progress);

    void onComplete();
}
