/*
 * Same row as ItemPersonActivityClickableView, but with a CircleImageView on the left, inflated
 * from its own layout. initView shows each part only when its attribute exists. Absent text and an
 * absent right icon become INVISIBLE, keeping their space, while an absent head image is GONE.
 * Unlike the plain row, setRightText here leaves the right icon's visibility alone.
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

public class ItemPersonActivityClickableViewWithHead extends LinearLayout {


    private TextView rightTextView;
    private TextView leftTextView;
    private CircleImageView leftHeadImage;
    private ImageView rightIcon;
    private String leftText;
    private Drawable leftDrawable;
    private Drawable rightDrawable;
    private String rightText;

    /**
     * Without attributes every text and image is absent, so initView hides all four parts.
     */
    public ItemPersonActivityClickableViewWithHead(Context context) {
        super(context);
        initView();
    }


    /**
     * Delegates with defStyleAttr 0, so inflating from XML still reads the custom attributes.
     */
    public ItemPersonActivityClickableViewWithHead(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }



    /**
     * A pixel count from attribute 4, applied in pixels. 0 means the layout's size is kept.
     */
    private int rightTextSize;

    public ItemPersonActivityClickableViewWithHead(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 获取自定义属性
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ItemPersonActivityClickableView, defStyleAttr, 0);
        leftText = a.getString(R.styleable.ItemPersonActivityClickableView_leftText);
        rightText = a.getString(R.styleable.ItemPersonActivityClickableView_rightText);
        leftDrawable = a.getDrawable(R.styleable.ItemPersonActivityClickableView_srcLeft);
        rightDrawable = a.getDrawable(R.styleable.ItemPersonActivityClickableView_srcRight);
        rightTextSize = a.getDimensionPixelSize(R.styleable.ItemPersonActivityClickableView_textSizeRight, 0);
        LogUtils.log("ItemPersonActivityClickableViewWithHead", "Right Text Size  "+rightTextSize);
        a.recycle();
        initView();
    }


    private void initView() {
        View inflate = View.inflate(getContext(), R.layout.item_activity_person_with_head, this);
        leftTextView = (TextView) inflate.findViewById(R.id.tv_left);
        rightTextView = (TextView) inflate.findViewById(R.id.tv_right);
        // The img_left view in this layout must be a CircleImageView, or this cast throws
        // ClassCastException.
        leftHeadImage = (CircleImageView) inflate.findViewById(R.id.img_left);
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
                // COMPLEX_UNIT_PX applies the value as raw pixels, since getDimensionPixelSize has
                // already converted it; sp would scale it again.
                rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
                LogUtils.log("ItemPersonActivityClickableViewWithHead", "Right Text Size  "+rightTextView.getTextSize());
            }
        } else {
            rightTextView.setVisibility(INVISIBLE);
        }

        if (leftDrawable != null) {
            leftHeadImage.setVisibility(VISIBLE);
            leftHeadImage.setImageDrawable(leftDrawable);
        } else {
            leftHeadImage.setVisibility(GONE);
        }

        if (rightDrawable != null) {
            rightIcon.setVisibility(VISIBLE);
            rightIcon.setImageDrawable(rightDrawable);
        } else {
            rightIcon.setVisibility(INVISIBLE);
        }
    }


    /**
     * Made visible before returning, even when no head drawable was set.
     */
    public ImageView getLeftIcon() {
        leftHeadImage.setVisibility(VISIBLE);
        return leftHeadImage;
    }


    public String getRightText() {
        return rightTextView != null ? rightTextView.getText().toString().trim() : "";
    }

    public void setLeftIcon(Bitmap bitmap) {
        // A null bitmap is ignored, keeping the current image and its visibility.
        if (bitmap != null && leftHeadImage != null) {
            leftHeadImage.setVisibility(VISIBLE);
            leftHeadImage.setImageBitmap(bitmap);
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
        }
    }
}
