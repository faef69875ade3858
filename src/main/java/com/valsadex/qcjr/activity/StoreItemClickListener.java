/*
 * Opens StoreActivity for the tapped nearby shop and passes that shop's shopId under the
 * "storeListShopId" extra. The click position indexes activity.shopList directly, reached through
 * the StoreLocationListener that created this listener.
 */
package com.valsadex.qcjr.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class StoreItemClickListener implements AdapterView.OnItemClickListener {

    final StoreLocationListener locationListener;

    StoreItemClickListener(final StoreLocationListener locationListener){
        this.locationListener = locationListener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        Intent intent = new Intent(locationListener.activity , StoreActivity.class);
        intent.putExtra("storeListShopId", locationListener.activity.shopList.get(position).shopId);
        locationListener.activity.startActivity(intent);
    }
}
