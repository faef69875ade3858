package com.valsadex.qcjr.activity;

/**
 * Applies overview mode to the activity's web settings through the handler.
 */
class WebOverviewHelper {

    final GoodsDetailHandler2 goodsDetailHandler2;

    WebOverviewHelper(GoodsDetailHandler2 handler2) {
        goodsDetailHandler2 = handler2;
    }

    public void setOverviewMode(boolean b) {
        goodsDetailHandler2.activity.webSettings.setLoadWithOverviewMode(b);
    }
}
