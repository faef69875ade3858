// Stand-in for GeoCodeOption of Baidu's map SDK: the address to look up. The stand-in places every
// address at the same point, so city and address are not kept.
package com.baidu.mapapi.search.geocode;

public class GeoCodeOption {

    public GeoCodeOption city(String city) {
        return this;
    }

    public GeoCodeOption address(String address) {
        return this;
    }
}
