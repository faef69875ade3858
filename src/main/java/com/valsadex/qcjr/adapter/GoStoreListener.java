/*
 * Opens StoreActivity for the shop at the given cart position, using the cart adapter's context
 * and passing that shop's id under the extra key storeListShopId.
 */
package com.valsadex.qcjr.adapter;

import android.content.Intent;
import android.view.View;

import com.valsadex.qcjr.activity.StoreActivity;

class GoStoreListener implements View.OnClickListener {

    final int position;
    final ShopCartAdapter adapter;

    GoStoreListener(final ShopCartAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, StoreActivity.class);
        intent.putExtra("storeListShopId", adapter.shops.get(position).shopId);
        adapter.context.startActivity(intent);
    }
}
