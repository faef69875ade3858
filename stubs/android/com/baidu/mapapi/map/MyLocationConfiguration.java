// Stand-in for MyLocationConfiguration of Baidu's map SDK: only its display mode is used.
package com.baidu.mapapi.map;

public class MyLocationConfiguration {

    public enum LocationMode {
        NORMAL
    }
}
