/*
 * Menu row that inflates a layout with an icon, a title and right-side text, taking the title and
 * icon from XML attributes when present. The three-argument constructor reads the attributes
 * before initView runs, since initView applies them. The one-argument constructor leaves both
 * null, so the layout's defaults stay. The text setters ignore null.
 */
package com.valsadex.qcjr.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valsadex.qcjr.R;

public class ItemMineClickableView extends LinearLayout {

    private ImageView iconView;
    private TextView titleView;
    private TextView rightView;
    private String title;
    private Drawable icon;

    public ItemMineClickableView(Context context) {
        super(context);
        initView();
    }


    public ItemMineClickableView(Context context, AttributeSet attrs) {
        // Delegates with defStyleAttr 0, so inflating from XML still reads the custom attributes.
        this(context, attrs, 0);
    }


    public ItemMineClickableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 获取自定义属性
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ItemMineClickableView, defStyleAttr, 0);
        title = a.getString(R.styleable.ItemMineClickableView_mineTitle);
        icon =  a.getDrawable(R.styleable.ItemMineClickableView_mineTitleIcon);
        a.recycle();
        initView();
    }


    private void initView() {
        View inflate = View.inflate(getContext(), R.layout.item_fragment_mine, this);
        iconView = (ImageView) inflate.findViewById(R.id.iv_icon);
        titleView = (TextView) inflate.findViewById(R.id.tv_title);
        rightView = (TextView) inflate.findViewById(R.id.tv_right);
        // A blank or whitespace-only title keeps the layout's title.
        if(title!=null&&!TextUtils.isEmpty(title.toString().trim())){
            titleView.setText(title);
        }
        if(icon!=null){
            iconView.setImageDrawable(icon);
        }
    }

    public void setIconResource(int resId){
        iconView.setImageResource(resId);
    }

    public void setRightText(String text){
        if(text!=null){
            rightView.setText(text);
        }
    }
    public void setTitle(String text){
        if(text!=null){
            titleView.setText(text);
        }
    }


}
