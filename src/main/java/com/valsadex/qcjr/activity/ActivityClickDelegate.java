/*
 * Forwards every click it receives to the onClick method of the ToTargetActivity it was built
 * with.
 */
package com.valsadex.qcjr.activity;

import android.view.View;

// 点击委托
class ActivityClickDelegate implements View.OnClickListener {
    final ToTargetActivity activity;

    ActivityClickDelegate(ToTargetActivity target) {
        this.activity = target;
    }

    public void onClick(View view) {
        activity.onClick(view);
    }
}
