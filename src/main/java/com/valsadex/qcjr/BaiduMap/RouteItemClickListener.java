package com.valsadex.qcjr.BaiduMap;

import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.route.TransitRouteLine;

/**
 * 选中某条公交路线时，在地图上显示该路线
 */

class RouteItemClickListener implements OnRouteSelectedListener {

    final RoutePlanDemo demo;

    RouteItemClickListener(RoutePlanDemo routePlanDemo) {
        this.demo = routePlanDemo;
    }

    @Override
    public void onRouteSelected(int position) {
        this.demo.route = ((RouteLine) demo.transitResult.getRouteLines().get(position));
        TransitLineOverlay overlay = new MyTransitRouteOverlay(demo, demo.baiduMap);
        // The new overlay takes over marker clicks on the map.
        demo.baiduMap.setOnMarkerClickListener(overlay);
        demo.routeOverlay = overlay;
        overlay.setData((TransitRouteLine) demo.transitResult.getRouteLines().get(position));
        overlay.addToMap();
        // Zooms the map so the whole route fits on screen.
        overlay.zoomToSpan();
    }
}
