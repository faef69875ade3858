/*
 * Picks the customer target in the type dialog. It closes the dialog, sets targetType 0 and shows
 * the customer prompt, which the order callbacks match to open ShopsOrderListActivity.
 */
package com.valsadex.qcjr.activity;

import android.view.View;

// 点击商家类型的dialog触发事件
class TradeShopTypeClickListener implements View.OnClickListener {
    final TradeActivity activity;

    TradeShopTypeClickListener(TradeActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.buyOrSellDialog.dismiss();
        activity.tradeBean.targetType = 0;
        activity.typeView.setText("请输入顾客id或手机号");
        activity.alertView.setText("扫一扫顾客二维码自动填写");
    }
}
