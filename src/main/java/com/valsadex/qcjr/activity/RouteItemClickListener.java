/*
 * Reacts to a chosen transit route by storing it on the activity and drawing it on that activity's
 * map. It creates a new overlay, makes it the map's marker-click listener and loads it with the
 * selected route line. It then adds the overlay to the map and zooms to fit it.
 */
package com.valsadex.qcjr.activity;

import com.valsadex.qcjr.BaiduMap.BusRouteOverlay;

/**
 * 选中某条公交路线时，在地图上显示该路线
 */

class RouteItemClickListener implements OnRouteSelectedListener {

    final ToTargetActivity activity;

    RouteItemClickListener(ToTargetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRouteSelected(int position) {
        this.activity.route = activity.transitRouteResult.getRouteLines().get(position);
        BusRouteOverlay overlay = new BusStartEndOverlay(activity, activity.baiduMap);
        activity.baiduMap.setOnMarkerClickListener(overlay);
        activity.routeOverlay = overlay;
        overlay.setData(activity.transitRouteResult.getRouteLines().get(position));
        overlay.addToMap();
        overlay.zoomToSpan();
    }
}
