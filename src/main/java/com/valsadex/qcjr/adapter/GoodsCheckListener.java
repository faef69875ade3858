/*
 * Handles a tap on one goods checkbox in the cart. It stores the new state, sets the shop's own
 * selected flag from how many of the shop's goods are now checked, and then asks the cart adapter
 * to refresh the selection and the totals.
 */
package com.valsadex.qcjr.adapter;

import android.view.View;
import android.widget.CheckBox;

class GoodsCheckListener implements View.OnClickListener {

    final int position;
    final CartGoodsAdapter adapter;

    GoodsCheckListener(final CartGoodsAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        CheckBox cb = (CheckBox) v;

        adapter.adapter.shops.get(adapter.shopPosition).goodsList.get(position).isGoodSelect = cb.isChecked();

        // Count checked and unchecked goods after the change; for example, three goods with two
        // already checked and this one just checked give check 3 and unCheck 0.
        int check = 0, unCheck = 0;
        for (int i = 0; i < adapter.adapter.shops.get(adapter.shopPosition).goodsList.size(); i++) {
            if (adapter.adapter.shops.get(adapter.shopPosition).goodsList.get(i).isGoodSelect) {
                check++;
            } else {
                unCheck++;
            }
        }

        // With an empty goods list the shop flag is left as it was. The shop counts as selected
        // only when every item is checked; a mix of checked and unchecked items, or none checked,
        // clears it.
        if (adapter.adapter.shops.get(adapter.shopPosition).goodsList.size() > 0) {
            if (check == adapter.adapter.shops.get(adapter.shopPosition).goodsList.size()) {
                adapter.adapter.shops.get(adapter.shopPosition).isShopSelect = true;
                for (int i = 0; i < adapter.adapter.shops.get(adapter.shopPosition).goodsList.size(); i++) {
                    adapter.adapter.shops.get(adapter.shopPosition).goodsList.get(i).isGoodSelect = true;
                }
            } else if (unCheck == adapter.adapter.shops.get(adapter.shopPosition).goodsList.size()) {
                adapter.adapter.shops.get(adapter.shopPosition).isShopSelect = false;
                for (int i = 0; i < adapter.adapter.shops.get(adapter.shopPosition).goodsList.size(); i++) {
                    adapter.adapter.shops.get(adapter.shopPosition).goodsList.get(i).isGoodSelect = false;
                }
            } else {
                adapter.adapter.shops.get(adapter.shopPosition).isShopSelect = false;
                adapter.adapter.shops.get(adapter.shopPosition).goodsList.get(position).isGoodSelect = cb.isChecked();
            }
        }

        adapter.adapter.updateSelection();
        adapter.adapter.updateTotal();

    }

}
