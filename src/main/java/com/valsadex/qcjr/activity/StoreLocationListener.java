/*
 * Baidu location callback for the store list. Each non-null fix is stored in activity.location. A
 * new NearbyShopAdapter is then built over activity.shopList with that location and set on the
 * list view, together with an item click listener that opens the chosen shop.
 */
package com.valsadex.qcjr.activity;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.valsadex.qcjr.adapter.NearbyShopAdapter;
import com.valsadex.qcjr.utils.LogUtils;

class StoreLocationListener implements BDLocationListener {

    final StoreListActivity activity;

    StoreLocationListener(final StoreListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        // A null fix is ignored, leaving the earlier location, adapter and click listener in
        // place.
        if (bdLocation == null) {
            return;
        }
        new MyLocationData.Builder()
                .accuracy(bdLocation.getRadius()).direction(bdLocation.getRadius())
                .latitude(bdLocation.getLatitude())
                .longitude(bdLocation.getLongitude()).build();
        activity.location = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());


        activity.shopAdapter = null;
        LogUtils.log("Home_StoreListActivity",
                "位置：经度：" + bdLocation.getLatitude() + "纬度："
                        + bdLocation.getLongitude());

        // Every fix replaces the adapter, so the list view is re-bound each time a location
        // arrives.
        activity.shopAdapter = new NearbyShopAdapter(activity.shopList, activity, activity.location);
        activity.listView.setAdapter(activity.shopAdapter);

        activity.listView.setOnItemClickListener(new StoreItemClickListener(this));
    }
}
