// Stand-in for Overlay of Baidu's map SDK: something added to the map (marker, polyline).
package com.baidu.mapapi.map;

public abstract class Overlay {
    BaiduMap map;

    public void remove() {
        map.removeOverlay(this);
    }
}
