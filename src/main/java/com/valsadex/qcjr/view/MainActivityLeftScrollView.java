/*
 * Scroll view whose flings travel much further: every fling velocity is multiplied by 50 before
 * the standard fling runs. Example: a velocity of 1000 becomes 50000.
 */
package com.valsadex.qcjr.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class MainActivityLeftScrollView extends ScrollView {

    public MainActivityLeftScrollView(Context context) {
        super(context);
    }

    public MainActivityLeftScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public MainActivityLeftScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void fling(int velocityY) {
        super.fling(50 * velocityY);
    }
}
