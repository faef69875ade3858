/*
 * Receives Baidu location fixes for Home_StoreListActivity and also serves as the item-click
 * listener of its store list. Each fix stores the position in activity.location, builds a new
 * NearbyShopAdapter over the shared shops list with that position, and sets both the adapter and
 * this listener on storeListView. Until a fix arrives this class sets no adapter, and the shop
 * subscribers check storeAdapter for null before notifying it.
 */
package com.valsadex.qcjr.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.model.LatLng;
import com.valsadex.qcjr.adapter.NearbyShopAdapter;

/**
 * Location callback of the category shop list; each fix rebuilds the adapter with the new
 * position, and a tapped shop opens its store page.
 */
class HomeLocationListener implements BDLocationListener, AdapterView.OnItemClickListener {
    final Home_StoreListActivity activity;

    HomeLocationListener(Home_StoreListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        // A null fix is ignored, so the previous location and adapter stay in place.
        if (bdLocation == null) {
            return;
        }
        activity.location = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
        // A new adapter is made on each fix because the location goes in through its constructor.
        activity.storeAdapter = new NearbyShopAdapter(activity.shops, activity, activity.location);
        activity.storeListView.setAdapter(activity.storeAdapter);
        activity.storeListView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, StoreActivity.class);
        // position indexes shops directly, matching the adapter built over that same list.
        intent.putExtra("storeListShopId", activity.shops.get(position).shopId);
        activity.startActivity(intent);
    }
}
