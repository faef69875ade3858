/*
 * Opens the store screen for a tapped shop in the home list, passing that shop's shopId.
 */
package com.valsadex.qcjr.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.valsadex.qcjr.activity.StoreActivity;

class ShopItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final HomeLocationListener parent;

    ShopItemClickListener(HomeLocationListener parent) {
        this.parent = parent;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
        // The search cursor is hidden before leaving the screen.
        this.parent.home.searchEdit.setCursorVisible(false);
        Intent intent = new Intent(this.parent.home.getActivity(), StoreActivity.class);
        // List positions run one ahead of shopList indices, so position 1 maps to the first shop.
        intent.putExtra("storeListShopId", this.parent.home.shopList.get(i - 1).shopId);
        this.parent.home.startActivity(intent);
    }
}
