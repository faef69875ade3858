/*
 * Chooses which rendering branch RouteLineAdapter.getView uses for every row.
 */
package com.valsadex.qcjr.BaiduMap;

/**
 * 路线类型
 */

public enum RouteType {

    TRANSIT_ROUTE,
    DRIVING_ROUTE;
}
