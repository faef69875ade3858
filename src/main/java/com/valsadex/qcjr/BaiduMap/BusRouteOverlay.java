/*
 * Route overlay for bus lines that overrides nothing, so drawing, icons and zooming all come
 * unchanged from RouteOverlayBase.
 */
package com.valsadex.qcjr.BaiduMap;

import com.baidu.mapapi.map.BaiduMap;

/**
 * 公交路线覆盖物
 */
public class BusRouteOverlay extends RouteOverlayBase {

    public BusRouteOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }
}
