/*
 * Handles a tap in HowToGoActivity's nearby-shop list: copies the shop's coordinates into the
 * activity and calls navigateToTarget, the same hand-off MarkerClickListener uses for a tapped
 * marker.
 */
package com.valsadex.qcjr.activity;

import android.view.View;
import android.widget.AdapterView;

import com.valsadex.qcjr.model.NearByShopsBean;

/**
 * 点击附近的店铺：以它为目的地去路线规划
 */
class NearbyShopItemClickListener implements AdapterView.OnItemClickListener {
    final HowToGoActivity activity;

    NearbyShopItemClickListener(HowToGoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The cast needs nearbyAdapter to return NearByShopsItem objects; any other item type
        // throws ClassCastException.
        NearByShopsBean.NearByShopsItem item = (NearByShopsBean.NearByShopsItem) activity.nearbyAdapter.getItem(position);
        activity.shopLatitude = item.shopLat;
        activity.shopLongitude = item.shopLong;
        activity.navigateToTarget();
    }
}
