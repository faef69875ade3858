// Stand-in for RouteStep of Baidu's map SDK: one leg of a route, with its instruction text.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class RouteStep {
    private final int distance;
    private final String instructions;
    private final List<LatLng> wayPoints;

    public RouteStep(int distance, String instructions, List<LatLng> wayPoints) {
        this.distance = distance;
        this.instructions = instructions;
        this.wayPoints = wayPoints;
    }

    /** Length in metres. */
    public int getDistance() {
        return distance;
    }

    public String getInstructions() {
        return instructions;
    }

    public List<LatLng> getWayPoints() {
        return wayPoints;
    }
}
