/*
 * Draws one RouteLine on a BaiduMap as a single polyline through the waypoints of all its steps,
 * plus a start marker and an end marker, and can move the camera so those waypoints fit on screen.
 * setData must be called before addToMap or zoomToSpan, since both read routeLine and a null one
 * throws NullPointerException. Everything addToMap puts on the map is kept in the overlays list,
 * which removeFromMap walks and empties. Subclasses can override getStartMarker and getEndMarker
 * to supply their own icons.
 */
package com.valsadex.qcjr.BaiduMap;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteStep;

import java.util.ArrayList;
import java.util.List;

/**
 * 路线覆盖物：起点、终点图标和沿途的折线
 */
public class RouteOverlayBase implements BaiduMap.OnMarkerClickListener {
    private BaiduMap baiduMap;
    private RouteLine routeLine;
    /**
     * Overlays this instance added to the map; filled only by addToMap and emptied only by
     * removeFromMap.
     */
    private List<Overlay> overlays = new ArrayList<Overlay>();

    public RouteOverlayBase(BaiduMap baiduMap) {
        this.baiduMap = baiduMap;
    }

    public void setData(RouteLine routeLine) {
        this.routeLine = routeLine;
    }

    /**
     * 起点图标，为 null 时用地图默认图标
     */
    public BitmapDescriptor getStartMarker() {
        return null;
    }

    /**
     * 终点图标，为 null 时用地图默认图标
     */
    public BitmapDescriptor getEndMarker() {
        return null;
    }

    public void addToMap() {
        // Clearing first means a second addToMap replaces the drawn route instead of stacking a
        // copy on top of it.
        removeFromMap();
        List<LatLng> points = new ArrayList<LatLng>();
        // Waypoints are joined in step order into one list, so the whole route becomes a single
        // polyline rather than one per step.
        for (RouteStep step : routeLine.getAllStep()) {
            points.addAll(step.getWayPoints());
        }
        // The colour is ARGB with alpha 0xAA, so the line is partly transparent; each addOverlay
        // result is stored so it can be removed later.
        overlays.add(baiduMap.addOverlay(new PolylineOptions().points(points).width(10).color(0xAA00A0FF)));
        // Markers get zIndex 10, and their icons come from the overridable getters, so a subclass
        // changes icons without touching this method.
        overlays.add(baiduMap.addOverlay(new MarkerOptions().position(routeLine.getStarting().getLocation()).icon(getStartMarker()).zIndex(10)));
        overlays.add(baiduMap.addOverlay(new MarkerOptions().position(routeLine.getTerminal().getLocation()).icon(getEndMarker()).zIndex(10)));
    }

    public void removeFromMap() {
        // Each overlay is removed from the map, then the list is cleared so a second call finds
        // nothing and does nothing.
        for (Overlay overlay : overlays) {
            overlay.remove();
        }
        overlays.clear();
    }

    /**
     * 缩放地图，使整条路线都在视野内
     */
    public void zoomToSpan() {
        // Bounds are built from the same step waypoints the polyline uses; the marker positions
        // from getStarting and getTerminal are not added.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (RouteStep step : routeLine.getAllStep()) {
            for (LatLng point : step.getWayPoints()) {
                builder.include(point);
            }
        }
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()));
    }

    /**
     * Returning false leaves the tap unconsumed, so the map's own marker handling still runs.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }
}
