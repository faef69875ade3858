/*
 * Dismisses the merchant screen's popup window when its close control is clicked.
 */
package com.valsadex.qcjr.activity;

import android.view.View;

//弹出框的关闭点击事件
class LoginMerchantCloseClickListener implements View.OnClickListener {

    final LoginMerchantActivity activity;

    LoginMerchantCloseClickListener(LoginMerchantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
    }
}
