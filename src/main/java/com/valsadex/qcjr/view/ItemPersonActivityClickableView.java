/*
 * Two-sided row that inflates a layout with left and right text and icons, configured from XML
 * attributes. The three-argument constructor reads the attributes, logs the right text size and
 * then calls initView, which shows each part only when its attribute was given. Missing text and a
 * missing right icon leave those views INVISIBLE, keeping their space, while a missing left icon
 * is GONE. Later calls can show the left icon, replace it with a bitmap, or set the right text,
 * reapplying the pixel size each time.
 */
package com.valsadex.qcjr.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valsadex.qcjr.R;
import com.valsadex.qcjr.utils.LogUtils;

/**
 * 描述：基础item试图
 */
public class ItemPersonActivityClickableView extends LinearLayout {


    private TextView rightTextView;
    private TextView leftTextView;
    private ImageView leftIcon;
    private ImageView rightIcon;
    private String leftText;
    private Drawable leftDrawable;
    private Drawable rightDrawable;
    private String rightText;

    /**
     * Without attributes every text and icon is absent, so initView hides all four parts.
     */
    public ItemPersonActivityClickableView(Context context) {
        super(context);
        initView();
    }


    public ItemPersonActivityClickableView(Context context, AttributeSet attrs) {
        // Delegates with defStyleAttr 0, so inflating from XML still reads the custom attributes.
        this(context, attrs, 0);
    }


    /**
     * A pixel count from attribute 4, applied in pixels. 0 means the layout's size is kept.
     */
    private int rightTextSize;

    public ItemPersonActivityClickableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 获取自定义属性
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ItemPersonActivityClickableView, defStyleAttr, 0);
        leftText = a.getString(R.styleable.ItemPersonActivityClickableView_leftText);
        rightText = a.getString(R.styleable.ItemPersonActivityClickableView_rightText);
        leftDrawable = a.getDrawable(R.styleable.ItemPersonActivityClickableView_srcLeft);
        rightDrawable = a.getDrawable(R.styleable.ItemPersonActivityClickableView_srcRight);
        rightTextSize = a.getDimensionPixelSize(R.styleable.ItemPersonActivityClickableView_textSizeRight, 0);
        LogUtils.log("ItemPersonActivityClickableView", "Right Text Size  " + rightTextSize);
        a.recycle();
        initView();
    }


    private void initView() {
        View inflate = View.inflate(getContext(), R.layout.item_activity_person, this);
        leftTextView = (TextView) inflate.findViewById(R.id.tv_left);
        rightTextView = (TextView) inflate.findViewById(R.id.tv_right);
        leftIcon = (ImageView) inflate.findViewById(R.id.img_left);
        rightIcon = (ImageView) inflate.findViewById(R.id.img_right);
        if (leftText != null && !TextUtils.isEmpty(leftText)) {
            leftTextView.setVisibility(VISIBLE);
            leftTextView.setText(leftText);
        } else {
            leftTextView.setVisibility(INVISIBLE);
        }
        if (rightText != null && !TextUtils.isEmpty(rightText)) {
            rightTextView.setVisibility(VISIBLE);
            rightTextView.setText(rightText);
            if (rightTextSize != 0) {
                // COMPLEX_UNIT_PX applies the number as raw pixels, since getDimensionPixelSize
                // has already converted it from the XML unit; setting it as sp would scale it a
                // second time.
                rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
                LogUtils.log("ItemPersonActivityClickableView", "Right Text Size  " + rightTextView.getTextSize());
            }
        } else {
            rightTextView.setVisibility(INVISIBLE);
        }

        if (leftDrawable != null) {
            leftIcon.setVisibility(VISIBLE);
            leftIcon.setImageDrawable(leftDrawable);
        } else {
            leftIcon.setVisibility(GONE);
        }

        if (rightDrawable != null) {
            rightIcon.setVisibility(VISIBLE);
            rightIcon.setImageDrawable(rightDrawable);
        } else {
            rightIcon.setVisibility(INVISIBLE);
        }
    }


    /**
     * Makes the left icon visible before returning it, even when no left drawable was given.
     */
    public ImageView getLeftIcon() {
        leftIcon.setVisibility(VISIBLE);
        return leftIcon;
    }


    public String getRightText() {
        // The text is trimmed, so surrounding spaces are dropped.
        return rightTextView != null ? rightTextView.getText().toString().trim() : "";
    }

    public void setLeftIcon(Bitmap bitmap) {
        // A null bitmap is ignored, keeping the current icon and its visibility.
        if (bitmap != null && leftIcon != null) {
            leftIcon.setVisibility(VISIBLE);
            leftIcon.setImageBitmap(bitmap);
        }
    }

    public void setRightText(String text) {
        if (rightTextView != null) {
            rightTextView.setVisibility(VISIBLE);
            // The size is reapplied here, since a row without a rightText attribute skipped this
            // step in initView.
            if (rightTextSize != 0) {
                rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
            }
            rightTextView.setText(text);
            // With no right icon drawable, the icon goes from INVISIBLE to GONE, freeing the space
            // it held.
            if (rightIcon.getDrawable() == null) {
                rightIcon.setVisibility(GONE);
            }
        }
    }
}
