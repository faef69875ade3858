/*
 * Treats a touch released above the top of pop_layout inside anchorView as a tap outside the popup
 * and dismisses the popup.
 */
package com.valsadex.qcjr.activity;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.valsadex.qcjr.R;

class PopupOutsideTouchListener implements View.OnTouchListener {
    final PersonActivity activity;
    final View anchorView;
    final PopupWindow popupWindow;

    PopupOutsideTouchListener(PersonActivity activity, View anchorView, PopupWindow popupWindow) {
        this.activity = activity;
        this.anchorView = anchorView;
        this.popupWindow = popupWindow;
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int height = anchorView.findViewById(R.id.pop_layout).getTop();
        int y = (int) event.getY();
        if(event.getAction() == MotionEvent.ACTION_UP) {
            // For example, with pop_layout's top at 600, a release at y 300 dismisses the popup
            // and one at 700 does not.
            if(y<height) {
                popupWindow.dismiss();
            }
        }
        // Returning true consumes every touch, whether or not the popup closes.
        return true;
    }
}
