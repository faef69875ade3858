/*
 * Click listener that starts payment by calling requestPay on its ZhiFuActivity.
 */
package com.valsadex.qcjr.activity;

import android.view.View;

class ZhiFuClickListener implements android.view.View.OnClickListener {
    final ZhiFuActivity activity;

    ZhiFuClickListener(ZhiFuActivity zhifuactivity) {
        super();
        activity = zhifuactivity;
    }

    public void onClick(View view) {
        activity.requestPay();
    }
}
