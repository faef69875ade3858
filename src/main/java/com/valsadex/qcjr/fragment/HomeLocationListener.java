/*
 * Location callback for the home screen. Each non-null fix is stored as the fragment's LatLng. A
 * fresh NearbyShopAdapter is then built from the shop list and that position and set on the
 * content list, together with a shop click listener.
 */
package com.valsadex.qcjr.fragment;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.valsadex.qcjr.adapter.NearbyShopAdapter;

class HomeLocationListener implements BDLocationListener {
    final HomeFragment home;

    HomeLocationListener(HomeFragment home) {
        this.home = home;
    }

    @Override
    public void onReceiveLocation(BDLocation bdlocation) {
        if (bdlocation != null) {
            new MyLocationData.Builder().accuracy(bdlocation.getRadius()).direction(bdlocation.getRadius()).latitude(bdlocation.getLatitude()).longitude(bdlocation.getLongitude()).build();
            this.home.location = new LatLng(bdlocation.getLatitude(), bdlocation.getLongitude());
            this.home.shopAdapter = null;
            // The new adapter wraps the same shopList that HotShopSubscriber clears and refills in
            // place.
            this.home.shopAdapter = new NearbyShopAdapter(this.home.shopList, this.home.getActivity(), this.home.location);
            this.home.contentList.setAdapter(this.home.shopAdapter);
            this.home.contentList.setOnItemClickListener(new ShopItemClickListener(this));
        }
    }
}
