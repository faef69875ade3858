/*
 * On a long press of a goods row, shows a confirm dialog naming the shop and the goods. Confirming
 * runs DeleteGoodsCallback for that row.
 */
package com.valsadex.qcjr.adapter;

import android.view.View;
import android.widget.AdapterView;

import com.valsadex.qcjr.view.PhoneChangeDialog;

class GoodsLongClickListener implements AdapterView.OnItemLongClickListener {
    final ShopCartAdapter owner;
    final int position;

    GoodsLongClickListener(ShopCartAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int index, long id) {
        new PhoneChangeDialog("确定删除" + owner.shops.get(position).shopName + "的" + owner.shops.get(position).goodsList.get(index).goodsName + "吗?", "取消", "确定", new DeleteGoodsCallback(this, index), owner.context).show();
        // Returning true marks the long press as handled, so no ordinary item click follows it.
        return true;
    }
}
