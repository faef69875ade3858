/*
 * Handles each location fix from the Baidu location client. It publishes the fix as the map's
 * own-location data, centres the map at zoom 18 while the activity's firstLocate flag is set, and
 * logs the address details. It then stores the fix on the activity. When both street and city are
 * known, it also copies the trimmed address and the coordinates into the activity and starts a
 * suggestion search for that address within the city.
 */
package com.valsadex.qcjr.activity;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.valsadex.qcjr.utils.LogUtils;

public class ShopsLocationListener implements BDLocationListener {

    final ShopsSelectLocationActivity activity;
    public ShopsLocationListener(ShopsSelectLocationActivity activity) {
        this.activity = activity;
        lastLatLng = null;
    }


    private LatLng lastLatLng;

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        // A null fix or a missing mapView ends handling before any map or activity state changes.
        if (bdLocation == null || activity.mapView == null)
            return;

        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(bdLocation.getRadius())
                .direction(100).latitude(bdLocation.getLatitude())
                .longitude(bdLocation.getLongitude()).build();
        activity.baiduMap.setMyLocationData(locData);
        // This class never clears firstLocate, so the map re-centres on every fix until something
        // else resets the flag.
        if (activity.firstLocate) {
            //更改地图的中间值（标准）
            LatLng datalatLng = new LatLng(bdLocation.getLatitude(),
                    bdLocation.getLongitude());
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(datalatLng).zoom(18.0f);
            activity.baiduMap.animateMapStatus(MapStatusUpdateFactory
                    .newMapStatus(builder.build()));
        }
        lastLatLng = new LatLng(bdLocation.getLatitude(),
                bdLocation.getLongitude());
        String address = bdLocation.getAddrStr();
        // getAddrStr is null for a fix without an address.
        address = address == null ? null : address.replace("中国","");
        StringBuilder currentPosition = new StringBuilder();
        // The log holds both the raw getAddrStr and the trimmed address, and StringBuilder prints
        // any null part as "null".
        currentPosition.append(bdLocation.getCity()).append(" ; ").
                append(bdLocation.getAddrStr()).append(" ; ").
                append(bdLocation.getLocationDescribe())
                .append("  ").append(bdLocation.getStreet())
                .append("  ;  ").append(address);
        LogUtils.log("Location",currentPosition.toString());

        // The fix is stored even when street or city is missing, while the address, coordinates
        // and search below need both to be present.
        activity. bdLocation = bdLocation;

        if (bdLocation.getStreet() != null  && bdLocation.getCity() != null) {
            activity. address = address;
            // Coordinates are narrowed from double to float, which keeps only about seven
            // significant digits.
            activity. latitude = (float) bdLocation.getLatitude();
            activity. longitude = (float) bdLocation.getLongitude();
            activity. suggestionSearch
                    .requestSuggestion((new SuggestionSearchOption())
                            .keyword(address).city(bdLocation.getCity()));
        }

    }
}
