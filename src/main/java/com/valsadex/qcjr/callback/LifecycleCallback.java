/*
 * Abstract listener where subclasses must implement onStart, while onComplete and onCancel default
 * to doing nothing.
 */
package com.valsadex.qcjr.callback;

public abstract class LifecycleCallback {

    public abstract void onStart();

    public void onComplete() {
    }

    public void onCancel() {
    }
}
