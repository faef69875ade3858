/*
 * Handles a tap on an order's confirm button by asking ShopsOrderAdapter to show a dialog with
 * that order's number; confirmation continues through ConfirmCallbackImpl.
 */
package com.valsadex.qcjr.adapter;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {

    final ShopsOrderAdapter adapter;
    final int position;

    ConfirmClickListener(final ShopsOrderAdapter adapter, final int pos) {
        this.adapter = adapter;
        this.position = pos;
    }

    @Override
    public void onClick(View v) {
        String msg = "确定订单编号 " + adapter.orders.get(position).orderNo + " 收款成功？";

        adapter.showConfirmDialog(msg, "提示", "确定", "取消", new ConfirmCallbackImpl(this));
    }
}
