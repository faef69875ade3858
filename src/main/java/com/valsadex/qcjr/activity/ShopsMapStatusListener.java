/*
 * Turns the end of a map drag into a reverse geocode of the new map centre. The zoom is saved when
 * a change starts. A finish at the same zoom counts as a pan, and a finish at a different zoom is
 * ignored. A set isAnimating flag swallows exactly one pan: it clears itself instead of geocoding.
 */
package com.valsadex.qcjr.activity;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;

class ShopsMapStatusListener implements BaiduMap.OnMapStatusChangeListener {

    final ShopsSelectLocationActivity activity;

    ShopsMapStatusListener(ShopsSelectLocationActivity shopsSelectLocationActivity) {
        this.activity = shopsSelectLocationActivity;

    }

    @Override
    public void onMapStatusChangeStart(MapStatus status) {
        activity.mapScale = status.zoom;
    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        // Example: a start at zoom 18 and a finish at 18 goes on to geocode, while a finish at 17
        // skips it.
        if(mapStatus.zoom == activity.mapScale){
            //表示是移动地图的event

            if (activity.isAnimating) {
                activity. isAnimating = false;
            }else{

                //纬度
                double mLatitude = mapStatus.target.latitude;
                //经度
                double mLongitude = mapStatus.target.longitude;
                LatLng ptCenter = new LatLng(mLatitude, mLongitude);
                // 反Geo搜索
                activity. geoCoder.reverseGeoCode(new ReverseGeoCodeOption()
                        .location(ptCenter));
            }

        }

        // After the reset, a finish with no recorded start counts as a pan only if the zoom is 0.
        activity.mapScale = 0;
    }
}
