/*
 * Keeps link navigation inside the detail WebView: each clicked URL is loaded into the same view,
 * and true is returned so no outside browser is started.
 */
package com.valsadex.qcjr.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebViewUrlClient extends WebViewClient {
    final GoodsCopyDetailHandler handler;

    WebViewUrlClient(GoodsCopyDetailHandler handler) {
        super();
        this.handler = handler;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        //点击链接跳转到网页
        view.loadUrl(url);
        return true;
    }
}
