/*
 * When run, loads the URL stored in goodsTitle into the activity's webView; it is posted to the
 * decor view so the load waits for queued work.
 */
package com.valsadex.qcjr.activity;

class WebLoadRunnable implements Runnable {
    final GoodsCopyDetailHandler handler;

    WebLoadRunnable(GoodsCopyDetailHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.activity.webView.loadUrl(handler.activity.goodsTitle);
    }
}
