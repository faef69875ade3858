// Stand-in for PoiSearch of Baidu's map SDK (place search is done on Baidu's servers): each search
// answers once, on the main thread, from the stand-in table of places (Place): a city search with the
// places of the city whose name contains the keyword, a nearby search with the places in the radius,
// nearest first; RESULT_NOT_FOUND when there are none.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.Place;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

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
        deliver(Place.around(option.location, option.radius));
        return true;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        deliver(Place.named(option.city, option.keyword));
        return true;
    }

    public void destroy() {
        listener = null;
    }

    private void deliver(List<Place> places) {
        List<PoiInfo> pois = new ArrayList<PoiInfo>();
        for (Place place : places) {
            PoiInfo poi = new PoiInfo();
            poi.name = place.name;
            poi.address = place.street;
            poi.location = place.location;
            pois.add(poi);
        }
        final PoiResult result = new PoiResult(pois);
        if (pois.isEmpty()) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        }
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
