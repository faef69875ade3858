package com.valsadex.qcjr.adapter;

import android.view.View;

/**
 * Decrement handler: the count never drops below 1, so a single item stays at 1 rather than
 * reaching zero.
 */
class GoodsCountListener extends AbstractClickListener {

    final CartGoodsAdapter adapter;
    final int position2;

    GoodsCountListener(final CartGoodsAdapter adapter, final CarViewHolder holder, final int checked, int position, int position1) {
        super(adapter.adapter, holder, checked, position);
        this.adapter = adapter;
        this.position2 = position1;
    }

    @Override
    public void onItemAction(final View v, final CarViewHolder holder, final int shops, final int good) {

        int pos = (Integer) v.getTag();
        // Acts only when the tapped button's tag matches this listener's row, which guards against
        // recycled buttons.
        if (pos == good) {
            if (adapter.adapter.shops.get(shops).goodsList.get(good).goodsCount > 1) {
                adapter.adapter.shops.get(shops).goodsList.get(good).goodsCount -= 1;
            } else {
                adapter.adapter.shops.get(shops).goodsList.get(good).goodsCount = 1;
            }
            holder.countText.setText("" + adapter.adapter.shops.get(shops).goodsList.get(position2).goodsCount);
        }

        // The total is refreshed even when the tag does not match.
        adapter.adapter.updateTotal();
    }
}
