// Stand-in for BDLocation of Baidu's location SDK: one position fix. The stand-in has no map data,
// so the address is the point itself and city, province, district, street and description are
// unknown (null).
package com.baidu.location;

public class BDLocation {
    private final double latitude;
    private final double longitude;

    BDLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** Accuracy radius in metres; the stand-in position is exact. */
    public float getRadius() {
        return 0f;
    }

    public String getAddrStr() {
        return latitude + "," + longitude;
    }

    public String getProvince() {
        return null;
    }

    public String getCity() {
        return null;
    }

    public String getDistrict() {
        return null;
    }

    public String getStreet() {
        return null;
    }

    public String getLocationDescribe() {
        return null;
    }
}
