/*
 * Listener with two no-argument outcomes, onSuccess and onError, that carry no result data or
 * error detail.
 */
package com.valsadex.qcjr.callback;

public interface ResultCallback {

    void onSuccess();

    void onError();
}
