/*
 * Each location fix updates the map's my-location layer and copies the coordinates, address and
 * region names onto HowToGoActivity. The first fix also starts the nearby-shops search when
 * showAllNearby is set.
 */
package com.valsadex.qcjr.activity;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.MyLocationData;

/**
 * 到店页面的定位监听：在地图上显示我的位置并记下它；首次定位后按需查询附近店铺
 */
public class RouteLocationListener implements BDLocationListener {
    final HowToGoActivity activity;

    RouteLocationListener(HowToGoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        // A null fix, or a null mapView, is skipped, so the activity keeps its previous values.
        if (bdLocation == null || activity.mapView == null) {
            return;
        }
        activity.baiduMap.setMyLocationData(new MyLocationData.Builder()
                .accuracy(bdLocation.getRadius()).latitude(bdLocation.getLatitude())
                .longitude(bdLocation.getLongitude()).build());
        // The fix is written as both my position and the address position, so addressLat and
        // addressLong are overwritten on every fix.
        activity.myLatitude = activity.addressLat = bdLocation.getLatitude();
        activity.myLongitude = activity.addressLong = bdLocation.getLongitude();
        activity.myAddress = bdLocation.getAddrStr();
        activity.city = bdLocation.getCity();
        activity.province = bdLocation.getProvince();
        activity.district = bdLocation.getDistrict();
        // firstLocate is cleared even when showAllNearby is false, so later fixes only update the
        // map and fields and do not start the search from here.
        if (activity.firstLocate) {
            activity.firstLocate = false;
            if (activity.showAllNearby) {
                activity.searchNearbyShops();
            }
        }
    }
}
