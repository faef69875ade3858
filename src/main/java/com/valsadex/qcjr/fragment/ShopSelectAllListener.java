/*
 * Applies the select-all checkbox to the whole cart, marking every shop and every good in each
 * shop with the box's checked state.
 */
package com.valsadex.qcjr.fragment;

import android.view.View;
import android.widget.CheckBox;

/**
 * 店铺全选回调事件
 *
 */
class ShopSelectAllListener implements View.OnClickListener {
    final CarFragment fragment;

    ShopSelectAllListener(CarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        for (int index = 0; index < fragment.shopList.size(); index++) {
            // The view must be the CheckBox itself, and its state after the click decides the new
            // selection, so one click checks everything or unchecks everything.
            fragment.shopList.get(index).isShopSelect = ((CheckBox)v).isChecked();

            for (int j = 0; j < fragment.shopList.get(index).goodsList.size(); j++) {
                fragment.shopList.get(index).goodsList.get(j).isGoodSelect = ((CheckBox)v).isChecked();
            }

        }
        // A single notify after both loops redraws all rows at once.
        fragment.cartAdapter.notifyDataSetChanged();
    }
}
