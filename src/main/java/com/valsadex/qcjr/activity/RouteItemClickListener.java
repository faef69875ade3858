package com.valsadex.qcjr.activity;

import com.valsadex.qcjr.BaiduMap.BusRouteOverlay;

/**
 * 选中某条公交路线时，在地图上显示该路线
 */

class RouteItemClickListener implements OnRouteSelectedListener {

    final ToTargetActivity demo;

    RouteItemClickListener(ToTargetActivity routePlanDemo) {
        this.demo = routePlanDemo;
    }

    @Override
    public void onRouteSelected(int position) {
        this.demo.route = demo.transitRouteResult.getRouteLines().get(position);
        BusRouteOverlay overlay = new BusStartEndOverlay(demo, demo.baiduMap);
        // The new overlay takes over marker clicks on the map.
        demo.baiduMap.setOnMarkerClickListener(overlay);
        demo.routeOverlay = overlay;
        overlay.setData(demo.transitRouteResult.getRouteLines().get(position));
        overlay.addToMap();
        // Zooms the map so the whole route fits on screen.
        overlay.zoomToSpan();
    }
}
