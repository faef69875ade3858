/*
 * Picks the shop target in the type dialog. It closes the dialog, sets targetType 1 and shows the
 * shop prompt, which the order callbacks later match to open OrderListActivity.
 */
package com.valsadex.qcjr.activity;

import android.view.View;

// 点击买家类型的dialog触发事件
class TradeBuyerTypeClickListener implements View.OnClickListener {
    final TradeActivity activity;

    TradeBuyerTypeClickListener(TradeActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.buyOrSellDialog.dismiss();
        activity.tradeBean.targetType = 1;
        activity.typeView.setText("请输入店铺id或手机号");
        activity.alertView.setText("扫一扫店铺二维码自动填写");
    }
}
