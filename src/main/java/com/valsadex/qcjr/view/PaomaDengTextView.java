/*
 * Reports itself as focused at all times, because TextView runs a marquee only on a focused or
 * selected view.
 */
package com.valsadex.qcjr.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 跑马灯文字：一直当作有焦点，marquee 才会滚动
 */
public class PaomaDengTextView extends TextView {

    public PaomaDengTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
