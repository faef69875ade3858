/*
 * Listener with a single onDone method that takes no arguments and returns nothing.
 */
package com.valsadex.qcjr.callback;

public interface DoneCallback {

    void onDone();
}
