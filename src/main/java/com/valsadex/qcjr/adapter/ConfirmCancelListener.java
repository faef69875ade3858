/*
 * Handles clicks on a row's cancel button by showing a confirmation that names the order number.
 * It hands off to CancelOrderCallback, which reads this listener's adapter and position.
 */
package com.valsadex.qcjr.adapter;

import android.view.View;

class ConfirmCancelListener implements View.OnClickListener {

    final int position;
    final ShopGroupAdapter adapter;

    ConfirmCancelListener(ShopGroupAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.showConfirmDialog("是否取消 " + adapter.orders.get(position).orderNo + " 订单？", "提示", "确定", "取消", new CancelOrderCallback(ConfirmCancelListener.this));
    }
}
