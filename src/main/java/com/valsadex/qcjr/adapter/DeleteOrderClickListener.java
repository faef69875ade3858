/*
 * Handles clicks on a row's delete button by showing a confirmation that names the order number.
 * It passes itself to DeleteOrderCallback, which uses this listener's adapter and position.
 */
package com.valsadex.qcjr.adapter;

import android.view.View;

class DeleteOrderClickListener implements View.OnClickListener {

    final int position;
    final ShopGroupAdapter adapter;


    DeleteOrderClickListener(ShopGroupAdapter shopGroupAdapter, int position) {
        this.adapter = shopGroupAdapter;
        this.position = position;
    }


    @Override
    public void onClick(View view) {
        adapter.showConfirmDialog("是否删除 " + adapter.orders.get(position).orderNo + " 订单？", "提示", "确定", "取消", new DeleteOrderCallback(DeleteOrderClickListener.this));
    }
}
