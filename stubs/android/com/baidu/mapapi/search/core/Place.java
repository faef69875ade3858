// Stand-in for the place data behind Baidu's search and location services (not a class of the SDK):
// the table of places in places.tsv beside it, read from the classpath, and the look-ups the search
// and location stand-ins answer from.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class Place {
    private static List<Place> all;

    public String name;
    public String province;
    public String city;
    public String district;
    public String street;
    public LatLng location;

    private static synchronized List<Place> all() {
        if (all == null) {
            all = new ArrayList<Place>();
            try (BufferedReader in = new BufferedReader(new InputStreamReader(
                    Place.class.getResourceAsStream("places.tsv"), StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) {
                    if (line.isEmpty() || line.startsWith("#")) {
                        continue;
                    }
                    String[] f = line.split("\t");
                    Place p = new Place();
                    p.name = f[0];
                    p.province = f[1];
                    p.city = f[2];
                    p.district = f[3];
                    p.street = f[4];
                    p.location = new LatLng(Double.parseDouble(f[5]), Double.parseDouble(f[6]));
                    all.add(p);
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return all;
    }

    /** The places in the city ("郑州" or "郑州市") whose name contains the keyword. */
    public static List<Place> named(String city, String keyword) {
        List<Place> found = new ArrayList<Place>();
        for (Place p : all()) {
            if (city != null && p.city.startsWith(city) && keyword != null && p.name.contains(keyword)) {
                found.add(p);
            }
        }
        return found;
    }

    /**
     * Where an address in the city lies: the first place it names, else the middle of the places
     * of the district or city it names; null when it names none.
     */
    public static LatLng locate(String city, String address) {
        List<Place> found = named(city, address);
        if (found.isEmpty() && city != null && address != null) {
            for (Place p : all()) {
                if (p.city.startsWith(city) && (address.contains(p.district) || address.contains(p.city))) {
                    found.add(p);
                }
            }
            if (!found.isEmpty()) {
                double lat = 0, lng = 0;
                for (Place p : found) {
                    lat += p.location.latitude / found.size();
                    lng += p.location.longitude / found.size();
                }
                return new LatLng(lat, lng);
            }
        }
        return found.isEmpty() ? null : found.get(0).location;
    }

    /** The places within radius metres of the point, nearest first. */
    public static List<Place> around(final LatLng point, int radius) {
        List<Place> found = new ArrayList<Place>();
        for (Place p : all()) {
            if (DistanceUtil.getDistance(point, p.location) <= radius) {
                found.add(p);
            }
        }
        Collections.sort(found, new Comparator<Place>() {
            @Override
            public int compare(Place a, Place b) {
                return Double.compare(DistanceUtil.getDistance(point, a.location),
                        DistanceUtil.getDistance(point, b.location));
            }
        });
        return found;
    }

    /** The place nearest to the point. */
    public static Place nearest(LatLng point) {
        return around(point, Integer.MAX_VALUE).get(0);
    }
}
