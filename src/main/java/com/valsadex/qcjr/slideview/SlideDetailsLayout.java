package com.valsadex.qcjr.slideview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Two pages: the front (first child) and the details behind it (second child); slide(true)
 * shows the details, slide(false) the front.
 */
public class SlideDetailsLayout extends FrameLayout {

    public SlideDetailsLayout(Context context) {
        super(context);
    }

    public SlideDetailsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlideDetailsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Shows the front page at start, whatever visibility the layout set.
        slide(false);
    }

    public void slide(boolean toDetails) {
        // Needs at least two children. GONE, so the hidden page is neither measured nor laid out.
        getChildAt(0).setVisibility(toDetails ? GONE : VISIBLE);
        getChildAt(1).setVisibility(toDetails ? VISIBLE : GONE);
    }
}
