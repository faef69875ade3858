/*
 * Plus-button action for one goods row. It raises that goods' count in the shared shop list, shows
 * the new count in the row, then calls updateTotal on the cart adapter.
 */
package com.valsadex.qcjr.adapter;

import android.view.View;

class AddGoodsClickListener extends AbstractClickListener {
    final CartGoodsAdapter goodsAdapter;

    AddGoodsClickListener(CartGoodsAdapter owner, CarViewHolder holder, int position, int index) {
        super(owner.adapter, holder, position, index);
        goodsAdapter = owner;
    }

    @Override
    public void onItemAction(View view, CarViewHolder holder, int position, int index) {
        // The count changes only when the clicked view's tag equals this listener's index. A count
        // of zero or less is set to 1 instead of incremented, so 0 becomes 1 and 3 becomes 4.
        // updateTotal still runs when the tag does not match.
        if ((Integer) view.getTag() == index) {
            if (goodsAdapter.adapter.shops.get(position).goodsList.get(index).goodsCount > 0) {
                goodsAdapter.adapter.shops.get(position).goodsList.get(index).goodsCount++;
            } else {
                goodsAdapter.adapter.shops.get(position).goodsList.get(index).goodsCount = 1;
            }
            holder.countText.setText("" + goodsAdapter.adapter.shops.get(position).goodsList.get(index).goodsCount);
        }
        goodsAdapter.adapter.updateTotal();
    }
}
