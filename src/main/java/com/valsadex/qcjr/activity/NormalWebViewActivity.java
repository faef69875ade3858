/*
 * Shows a web page whose address comes from the "Url" string extra, under the trimmed activity
 * label; all setup happens in initListeners.
 */
package com.valsadex.qcjr.activity;

import android.webkit.WebView;

import com.valsadex.qcjr.R;
import com.valsadex.qcjr.base.BaseActivity;

/**
 * 通用网页显示
 */

public class NormalWebViewActivity extends BaseActivity
{

    // 网页
    private WebView webView;

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_normal_web_view;
    }


    @Override
    protected void initListeners()
    {
        // 设置标题
        setActionBarTitle(getTitle().toString().trim());

        webView = (WebView) findViewById(R.id.wb_content);
        webView.loadUrl(getIntent().getStringExtra("Url"));
        // The page load has already started when the vertical scroll bar is turned off.
        webView.setVerticalScrollBarEnabled(false);

    }

    @Override
    protected void initViews()
    {

    }

    @Override
    protected void initData()
    {

    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        if (webView != null)
        {
            // Drops this activity's reference to the view after the base teardown has run.
            webView = null;
        }
    }

}
