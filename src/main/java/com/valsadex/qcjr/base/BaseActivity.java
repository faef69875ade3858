/*
 * Base screen that fixes the setup order for its subclasses and offers a custom action bar with a
 * back area and an optional right-hand text button or image. setActionBarTitle must run before
 * setRightText or setRightImage, because it is what finds the right-hand views. Taps on those
 * views are routed back to the overridable onRightButtonClick and onRightImageClick. Also offers
 * helpers to start activities, hide the keyboard, show a dialog and send two app broadcasts.
 */
package com.valsadex.qcjr.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valsadex.qcjr.R;
import com.valsadex.qcjr.callback.ResultCallback;
import com.valsadex.qcjr.view.PhoneChangeDialog;

public abstract class BaseActivity extends AppCompatActivity {
    private View actionBarView = null;
    /**
     * Set only by setActionBarTitle and null until then, so setRightText and setRightImage do
     * nothing before it runs.
     */
    private Button rightTextButton;
    private ImageView rightImageView;
    private RelativeLayout rightImageContainer;

    /**
     * The layout is set before any hook runs, so hooks may call findViewById. initListeners runs
     * before initViews, so listener setup must not depend on fields that initViews assigns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //加载布局
        setContentView(getLayoutId());

        //初始化监听
        initListeners();

        //初始化布局中的控件
        initViews();

        //初始化数据
        initData();
    }

    //得到布局Id
    protected abstract int getLayoutId();

    //初始化布局中的控件
    protected abstract void initViews();

    //初始化数据
    protected abstract void initData();

    //初始化控件的监听
    protected abstract void initListeners();


    //设置ActionBar
    public void setActionBarTitle(String title) {
        // getSupportActionBar returns null under a theme without an action bar: then there is
        // nothing to set.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) {
            return;
        }
        actionBar.setElevation(0f);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated against a throwaway LinearLayout with attachToRoot false, so the XML root's
        // layout params resolve without adding the view to a parent; setCustomView then attaches
        // it at full width and height.
        View customeviewActionbar = inflater.inflate(R.layout.common_customeview_actionbar, new LinearLayout(this), false);
        actionBar.setCustomView(customeviewActionbar, new ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView tv_title = (TextView) customeviewActionbar.findViewById(R.id.actionbar_title);
        tv_title.setText(title);
        RelativeLayout rl_back = (RelativeLayout) customeviewActionbar.findViewById(R.id.rl_back);
        // Each call inflates a fresh bar and reassigns the right-hand view fields, so any earlier
        // setRightText or setRightImage must be repeated.
        rl_back.setOnClickListener(new BackClickListener(this));
        rightTextButton = (Button) customeviewActionbar.findViewById(R.id.ib_right);
        rightImageView = (ImageView) customeviewActionbar.findViewById(R.id.iv_right);
        rightImageContainer = (RelativeLayout) customeviewActionbar.findViewById(R.id.lv_image_right);
        // Only the custom view is shown; the home icon and default title are switched off so they
        // do not overlap the custom title.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    public void onRightImageClick(View view) {
    }

    public void onRightButtonClick(View view) {
    }


    /**
     * Shows the right button with white text and sends its taps to onRightButtonClick.
     */
    public void setRightText(String text) {
        if (rightTextButton != null) {
            rightTextButton.setText(text);
            rightTextButton.setVisibility(View.VISIBLE);
            rightTextButton.setTextColor(Color.parseColor("#ffffff"));
            rightTextButton.setOnClickListener(new RightButtonClickListener(this));
        }
    }

    /**
     * Hides the text button so only one right-hand control shows; taps anywhere on the container,
     * not just the image, go to onRightImageClick.
     */
    public void setRightImage(int drawableId) {
        if (rightTextButton != null) {
            rightTextButton.setVisibility(View.GONE);
        }
        if (rightImageView != null && rightImageContainer != null) {
            rightImageContainer.setVisibility(View.VISIBLE);
            rightImageView.setVisibility(View.VISIBLE);
            rightImageView.setImageResource(drawableId);
            rightImageContainer.setOnClickListener(new RightImageClickListener(this));
        }
    }

    public void hideActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    public void openActivity(Class<?> cls) {
        Intent itent = new Intent(this, cls);
        startActivity(itent);
    }

    /**
     * finish runs after startActivity, so the new screen opens and this one leaves the back stack.
     */
    public void openActivityAndFinish(Class<?> cls) {
        Intent itent = new Intent(this, cls);
        startActivity(itent);
        finish();
    }


    @Override
    protected void onDestroy() {
        //置空右按钮监听
        if (rightTextButton != null) {
            // Drops the listener, which holds a reference to this activity, before the activity is
            // destroyed.
            rightTextButton.setOnClickListener(null);
            rightTextButton.setVisibility(View.INVISIBLE);
        }
        super.onDestroy();
    }

    public void hideSoftInput(View v) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the window token of v, so v must be attached to this window.
        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public void showCustomDialog(String title, String leftBtnStr, String rightBtnStr, String confirm, ResultCallback resultCallback) {
        PhoneChangeDialog customDialog = new PhoneChangeDialog(title, confirm, rightBtnStr, resultCallback, this);
        customDialog.show();
    }

    /**
     * Sends an implicit broadcast that only receivers registered for this exact action string get.
     */
    public void sendLoginBroadcast() {
        Intent intent = new Intent();
        intent.setAction("com.valsadex.qcjr.login");
        sendBroadcast(intent);
    }

    public void sendUpdateCarBroadcast() {
        Intent intent = new Intent();
        intent.setAction("com.valsadex.qcjr.updateCar");
        sendBroadcast(intent);
    }
}
