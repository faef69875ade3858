// Stand-in for LatLng of Baidu's map SDK: a point as latitude and longitude in degrees.
package com.baidu.mapapi.model;

public class LatLng implements java.io.Serializable {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
