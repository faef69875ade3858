package com.valsadex.qcjr.activity;

import android.view.View;

//popupwindow消失的点击
class LoginMerchantDismissClickListener implements View.OnClickListener {

    final LoginMerchantActivity activity;

    LoginMerchantDismissClickListener(LoginMerchantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Dismisses the popup without changing any other state.
        activity.popupWindow.dismiss();
    }
}
