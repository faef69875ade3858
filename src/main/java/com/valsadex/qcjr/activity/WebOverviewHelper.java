/*
 * Sets the activity's WebSettings load-with-overview-mode to the given flag; webSettings must
 * already be assigned.
 */
package com.valsadex.qcjr.activity;

class WebOverviewHelper {

    final GoodsCopyDetailHandler handler;

    WebOverviewHelper(GoodsCopyDetailHandler handler) {
        this.handler = handler;
    }

    public void setOverviewMode(boolean b) {
        handler.activity.webSettings.setLoadWithOverviewMode(b);
    }
}
