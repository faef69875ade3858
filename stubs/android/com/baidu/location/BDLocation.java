// Stand-in for BDLocation of Baidu's location SDK: one position fix. Its address is that of the
// nearest place in the stand-in table of places (Place).
package com.baidu.location;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.Place;

public class BDLocation {
    private final double latitude;
    private final double longitude;
    private final Place place;

    BDLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        place = Place.nearest(new LatLng(latitude, longitude));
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
        return "中国" + place.province + place.city + place.district + place.street;
    }

    public String getProvince() {
        return place.province;
    }

    public String getCity() {
        return place.city;
    }

    public String getDistrict() {
        return place.district;
    }

    public String getStreet() {
        return place.street;
    }

    public String getLocationDescribe() {
        return "在" + place.name + "附近";
    }
}
