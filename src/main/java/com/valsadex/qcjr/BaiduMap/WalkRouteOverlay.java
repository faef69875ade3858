/*
 * Route overlay for walking routes that overrides nothing, so all behaviour comes unchanged from
 * RouteOverlayBase.
 */
package com.valsadex.qcjr.BaiduMap;

import com.baidu.mapapi.map.BaiduMap;

/**
 * 步行路线覆盖物
 */
public class WalkRouteOverlay extends RouteOverlayBase {

    public WalkRouteOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }
}
