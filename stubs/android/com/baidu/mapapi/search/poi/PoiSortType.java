// Stand-in for PoiSortType of Baidu's map SDK.
package com.baidu.mapapi.search.poi;

public enum PoiSortType {
    distance_from_near_to_far
}
