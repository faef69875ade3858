// Stand-in for DrivingRouteLine of Baidu's map SDK: a driving route. The stand-in has no traffic
// data, so no part of the route is congested.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.RouteStep;

import java.util.List;

public class DrivingRouteLine extends RouteLine {
    private final List<RouteStep> steps;

    DrivingRouteLine(RouteNode starting, RouteNode terminal, int distance, int duration, List<RouteStep> steps) {
        super(starting, terminal, distance, duration);
        this.steps = steps;
    }

    @Override
    public List<RouteStep> getAllStep() {
        return steps;
    }

    /** Congested length in metres. */
    public int getCongestionDistance() {
        return 0;
    }
}
