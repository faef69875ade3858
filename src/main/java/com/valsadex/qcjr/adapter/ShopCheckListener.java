/*
 * Handles a tap on a shop's checkbox. The shop flag and every goods flag in that shop take the
 * checkbox's new state, then the select-all state is worked out over all shops and the cart is
 * redrawn, which also updates the totals.
 */
package com.valsadex.qcjr.adapter;

import android.view.View;
import android.widget.CheckBox;

class ShopCheckListener implements View.OnClickListener {

    final int position;
    final ShopCartAdapter adapter;
    ShopCheckListener(final ShopCartAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        CheckBox cb = (CheckBox) v;
        if (cb.isChecked()) {
            adapter.shops.get(position).isShopSelect = true;
            for (int j = 0; j < adapter.shops.get(position).goodsList.size(); j++) {
                adapter.shops.get(position).goodsList.get(j).isGoodSelect = true;
            }
        } else {
            adapter.shops.get(position).isShopSelect = false;
            for (int j = 0; j < adapter.shops.get(position).goodsList.size(); j++) {
                adapter.shops.get(position).goodsList.get(j).isGoodSelect = false;
            }

        }

        // Same rule as ShopCartAdapter.updateSelection: report true only if all shops are
        // selected; none selected, a mix, or an empty list report false.
        int checkedShopCnt = 0;
        int uncheckedShopCnt = 0;

        for (int i = 0; i < adapter.shops.size(); i++) {
            if (adapter.shops.get(i).isShopSelect) {
                checkedShopCnt++;
            } else {
                uncheckedShopCnt++;
            }
        }

        if (adapter.shops.size() > 0) {
            if (uncheckedShopCnt == adapter.shops.size()) {
                adapter.selectionListener.onCheckedChanged(false);
            } else if (checkedShopCnt == adapter.shops.size()) {
                adapter.selectionListener.onCheckedChanged(true);
            } else {
                adapter.selectionListener.onCheckedChanged(false);
            }
        } else {
            adapter.selectionListener.onCheckedChanged(false);
        }

        // Redraw after the flags change so the nested goods checkboxes show the new state; this
        // call also recomputes the totals.
        adapter.notifyDataSetChanged();
    }
}
