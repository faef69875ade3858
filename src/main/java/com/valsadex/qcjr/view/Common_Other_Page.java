/*
 * Status overlay that inflates one layout holding five panels: loading, no data, no network, not
 * logged in and back. Each show method makes the root visible and exactly one panel visible,
 * hiding the other four, while hideAll hides all five panels and the root too. The setters for the
 * no-data and back panels change the text only when it is non-empty, but they always replace the
 * image. Button clicks go to listener objects built with this page, and setOnClickListener only
 * stores its callback in a package-visible field.
 */
package com.valsadex.qcjr.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valsadex.qcjr.R;
import com.valsadex.qcjr.callback.LifecycleCallback;

public class Common_Other_Page extends RelativeLayout {


    /**
     * View.inflate with this as root returns the root itself, so this field is this view, and its
     * visibility shows or hides the whole page.
     */
    private RelativeLayout rootLayout;

    private RelativeLayout noDataLayout;

    private ImageView noDataImage;
    private TextView noDataText;

    private RelativeLayout noNetLayout;

    private Button noNetReconnectButton;

    private RelativeLayout noLoginLayout;

    private Button noLoginButton;


    private RelativeLayout backLayout;

    private ImageView backImage;
    private TextView backText;
    private Button backButton;

    private RelativeLayout loadingLayout;

    /**
     * Set by setOnClickListener; this class never calls it, and other classes in the package can
     * reach it.
     */
    LifecycleCallback clickListener;


    public Common_Other_Page(Context context) {
        super(context);
        initViews();
    }

    public Common_Other_Page(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public Common_Other_Page(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // The views are found by id in the inflated layout, so these ids must exist there.
        rootLayout = (RelativeLayout) View.inflate(getContext(), R.layout.common_other_page, this);

        loadingLayout = (RelativeLayout) rootLayout.findViewById(R.id.rv_loading);

        noDataLayout = (RelativeLayout) rootLayout.findViewById(R.id.rv_nodate);
        noDataImage = (ImageView) rootLayout.findViewById(R.id.iv_nodate_image);
        noDataText = (TextView) rootLayout.findViewById(R.id.tv_nodate_des);

        noNetLayout = (RelativeLayout) rootLayout.findViewById(R.id.rv_no_net);
        noNetReconnectButton = (Button) rootLayout.findViewById(R.id.btn_nonet_reconnect);


        noLoginLayout = (RelativeLayout) rootLayout.findViewById(R.id.rv_no_login);
        noLoginButton = (Button) rootLayout.findViewById(R.id.btn_nologin_des);


        backLayout = (RelativeLayout) rootLayout.findViewById(R.id.rv_back);
        backImage = (ImageView) rootLayout.findViewById(R.id.iv_back_image);
        backText = (TextView) rootLayout.findViewById(R.id.tv_back_des);
        backButton = (Button) rootLayout.findViewById(R.id.btn_back_des);

        // clickListener is still null at this point, so the listeners receive the page, not the
        // callback.
        noLoginButton.setOnClickListener(new LoginClickListener(Common_Other_Page.this));
        noNetReconnectButton.setOnClickListener(new ReconnectClickListener(Common_Other_Page.this));
        backButton.setOnClickListener(new BackPanelClickListener(Common_Other_Page.this));

    }


    /**
     * Hides the root as well, so the page stays hidden until a show method runs.
     */
    public void hideAll() {
        noDataLayout.setVisibility(GONE);
        noNetLayout.setVisibility(GONE);
        noLoginLayout.setVisibility(GONE);
        loadingLayout.setVisibility(GONE);
        backLayout.setVisibility(GONE);
        rootLayout.setVisibility(GONE);
    }


    /**
     * Null or empty content keeps the current text; imageId is applied regardless.
     */
    public void setNoDataContent(String content, int imageId) {
        if (!TextUtils.isEmpty(content) && noDataText != null) {
            noDataText.setText(content);
        }

        if (noDataImage != null) {
            noDataImage.setImageResource(imageId);
        }
    }

    public void showNoData() {
        rootLayout.setVisibility(VISIBLE);
        noDataLayout.setVisibility(VISIBLE);
        noNetLayout.setVisibility(GONE);
        noLoginLayout.setVisibility(GONE);
        backLayout.setVisibility(GONE);
        loadingLayout.setVisibility(GONE);
    }

    /**
     * Null or empty content keeps the current text; imageId is applied regardless.
     */
    public void setBackContent(String content, int imageId) {
        if (!TextUtils.isEmpty(content) && backText != null) {
            backText.setText(content);
        }

        if (backImage != null) {
            backImage.setImageResource(imageId);
        }
    }

    public void showNoNet() {
        rootLayout.setVisibility(VISIBLE);
        noDataLayout.setVisibility(GONE);
        noNetLayout.setVisibility(VISIBLE);
        noLoginLayout.setVisibility(GONE);
        loadingLayout.setVisibility(GONE);
        backLayout.setVisibility(GONE);
    }

    public void showNoLogin() {
        rootLayout.setVisibility(VISIBLE);
        noDataLayout.setVisibility(GONE);
        noNetLayout.setVisibility(GONE);
        loadingLayout.setVisibility(GONE);
        noLoginLayout.setVisibility(VISIBLE);
        backLayout.setVisibility(GONE);
    }

    public void showBack() {
        rootLayout.setVisibility(VISIBLE);
        noDataLayout.setVisibility(GONE);
        noNetLayout.setVisibility(GONE);
        loadingLayout.setVisibility(GONE);
        backLayout.setVisibility(VISIBLE);
        noLoginLayout.setVisibility(GONE);
    }


    public void showLoading() {
        rootLayout.setVisibility(VISIBLE);
        noDataLayout.setVisibility(GONE);
        noNetLayout.setVisibility(GONE);
        loadingLayout.setVisibility(VISIBLE);
        backLayout.setVisibility(GONE);
        noLoginLayout.setVisibility(GONE);
    }

    /**
     * Overloads View.setOnClickListener with a LifecycleCallback; it only stores the callback and
     * does not make this view clickable.
     */
    public void setOnClickListener(LifecycleCallback callback) {
        this.clickListener = callback;
    }
}
