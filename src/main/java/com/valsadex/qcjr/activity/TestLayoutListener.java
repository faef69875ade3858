/*
 * Global-layout listener that waits until the scroll view has been measured, then sizes the
 * rl_button_bg layout inside it to the scroll view's measured width and height and shows those
 * numbers in a toast.
 */
package com.valsadex.qcjr.activity;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.valsadex.qcjr.R;

class TestLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final TestActivity activity;

    TestLayoutListener(final TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // Removing itself first makes this run only once; otherwise the layout change below would
        // trigger another global layout pass and call this method again.
        activity.scrollView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        int w = activity.scrollView.getMeasuredWidth();
        int h = activity.scrollView.getMeasuredHeight();
        RelativeLayout bg = (RelativeLayout) activity.scrollView.findViewById(R.id.rl_button_bg);
        RelativeLayout.LayoutParams rlParams = new RelativeLayout.LayoutParams(w, h);
        bg.setLayoutParams(rlParams);

        Toast.makeText(activity, "width  " + w + "  height " + h, Toast.LENGTH_SHORT)
                .show();
    }
}
