// Stand-in for PoiSearch of Baidu's map SDK (place search is done on Baidu's servers): each search
// answers once, on the main thread, with one place named by the keyword: a nearby search puts it at
// the point asked, a city search at the position setting of the location stand-in, in the city asked.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.Collections;

public class PoiSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        deliver(option.keyword, option.location.latitude + "," + option.location.longitude, option.location);
        return true;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        deliver(option.keyword, option.city, LocationClient.settingPosition());
        return true;
    }

    public void destroy() {
        listener = null;
    }

    private void deliver(String name, String address, LatLng location) {
        PoiInfo poi = new PoiInfo();
        poi.name = name;
        poi.address = address;
        poi.location = location;
        final PoiResult result = new PoiResult(Collections.singletonList(poi));
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetPoiResult(result);
                }
            }
        });
    }
}
