/*
 * Handles the minus button of one cart item. It lowers that item's goodsCount by one, shows the
 * new count and asks the outer adapter to recompute the total.
 */
package com.valsadex.qcjr.adapter;

import android.view.View;

class MinusGoodsClickListener extends AbstractClickListener {

    final CartGoodsAdapter adapter;
    final int row;

    MinusGoodsClickListener(final CartGoodsAdapter adapter, final CarViewHolder holder, final int shopPosition, int index, int row) {
        super(adapter.adapter, holder, shopPosition, index);
        this.adapter = adapter;
        this.row = row;
    }

    @Override
    public void onItemAction(final View v, final CarViewHolder holder, final int position, final int index) {

        // The view's tag must be an Integer; only a tag equal to this item's index changes the
        // count, though the total is recomputed either way.
        int pos = (Integer) v.getTag();
        if (pos == index) {
            // The floor is 1: a count of 3 becomes 2, and a count of 1 stays 1.
            if (adapter.adapter.shops.get(position).goodsList.get(index).goodsCount > 1) {
                adapter.adapter.shops.get(position).goodsList.get(index).goodsCount -= 1;
            } else {
                adapter.adapter.shops.get(position).goodsList.get(index).goodsCount = 1;
            }
            holder.countText.setText("" + adapter.adapter.shops.get(position).goodsList.get(row).goodsCount);
        }

        adapter.adapter.updateTotal();
    }
}
