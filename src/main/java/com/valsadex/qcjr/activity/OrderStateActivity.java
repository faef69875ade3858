/*
 * Shows an order's progress as five stages, each with a text, an icon and, for stages two to five,
 * a divider before it. initListeners looks up the stage views and initViews reads the status from
 * the launching Intent. initData then lights every stage up to and including the current one.
 */
package com.valsadex.qcjr.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valsadex.qcjr.R;
import com.valsadex.qcjr.base.BaseActivity;

/**
 * 订单状态
 */
public class OrderStateActivity extends BaseActivity {

    private TextView stateTextFirst,     //状态文字图片
            stateTextSecond,
            stateTextThird,
            stateTextFourth,
            stateTextFifth;
    private ImageView stateIconFifth,
            stateIconFourth,
            stateIconThird,
            stateIconSecond,
            stateIconFirst;
    private View divider5, divider4, divider3, divider2;
    /**
     * Stays -1 until read from the "orderStatus" extra.
     */
    private int orderStatus = -1; //订单状态
    @Override
    protected int getLayoutId() {
        return R.layout.activity_state_order;
    }

    @Override
    protected void initListeners() {
        setActionBarTitle(getTitle().toString());

        stateTextFirst = (TextView) findViewById(R.id.tv_state_1);
        stateTextSecond = (TextView) findViewById(R.id.tv_state_2);
        stateTextThird = (TextView) findViewById(R.id.tv_state_3);
        stateTextFourth = (TextView) findViewById(R.id.tv_state_4);
        stateTextFifth = (TextView) findViewById(R.id.tv_state_5);

        stateIconFirst = (ImageView) findViewById(R.id.iv_state_1);
        stateIconSecond = (ImageView) findViewById(R.id.iv_state_2);
        stateIconThird = (ImageView) findViewById(R.id.iv_state_3);
        stateIconFourth = (ImageView) findViewById(R.id.iv_state_4);
        stateIconFifth = (ImageView) findViewById(R.id.iv_state_5);

        divider5 = findViewById(R.id.iv_diver_5);
        divider4 = findViewById(R.id.iv_diver_4);
        divider3 = findViewById(R.id.iv_diver_3);
        divider2 = findViewById(R.id.iv_diver_2);
    }

    @Override
    protected void initViews() {
        // Read with Bundle.getInt, so a missing key yields 0, which lights only the first stage.
        orderStatus = getIntent().getExtras().getInt("orderStatus");
    }

    @Override
    protected void initData() {
        // 不加break，逐级点亮当前及之前的状态
        switch (4 - orderStatus) {
            // Worked example: orderStatus 2 gives 4 - 2 = 2, so execution enters at case 2 and
            // falls through, lighting stages three, two and one. Status 4 lights all five. A
            // status outside 0 to 4 matches no case and leaves every stage unlit.
            case 0:
                stateTextFifth.setTextColor(getResources().getColor(R.color.default_text_color_1));
                divider5.setBackgroundResource(R.drawable.activity_orderstate_diver_light_bg);
                stateIconFifth.setBackgroundResource(R.drawable.icon_activity_orderstate_five_chosed);
            case 1:
                stateTextFourth.setTextColor(getResources().getColor(R.color.default_text_color_1));
                divider4.setBackgroundResource(R.drawable.activity_orderstate_diver_light_bg);
                stateIconFourth.setBackgroundResource(R.drawable.icon_activity_orderstate_four_chosed);
            case 2:
                stateTextThird.setTextColor(getResources().getColor(R.color.default_text_color_1));
                divider3.setBackgroundResource(R.drawable.activity_orderstate_diver_light_bg);
                stateIconThird.setBackgroundResource(R.drawable.icon_activity_orderstate_third_chosed);
            case 3:
                stateTextSecond.setTextColor(getResources().getColor(R.color.default_text_color_1));
                divider2.setBackgroundResource(R.drawable.activity_orderstate_diver_light_bg);
                stateIconSecond.setBackgroundResource(R.drawable.icon_activity_orderstate_second_chosed);
            // The first stage has no divider, so only its text colour and icon change.
            case 4:
                stateTextFirst.setTextColor(getResources().getColor(R.color.default_text_color_1));
                stateIconFirst.setBackgroundResource(R.drawable.icon_activity_orderstate_first_chosed);
        }

    }
}
