package com.valsadex.qcjr.activity;

/**
 * Posted to the decor view, so the detail page loads after the layout is drawn.
 */
class WebLoadRunnable implements Runnable {
    final GoodsDetailHandler2 handler;

    WebLoadRunnable(GoodsDetailHandler2 handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.activity.webView.loadUrl(handler.activity.goodsTitle);
    }
}
