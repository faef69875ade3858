// Stand-in for WalkingRouteLine of Baidu's map SDK: a walking route.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.RouteStep;

import java.util.List;

public class WalkingRouteLine extends RouteLine {
    private final List<RouteStep> steps;

    WalkingRouteLine(RouteNode starting, RouteNode terminal, int distance, int duration, List<RouteStep> steps) {
        super(starting, terminal, distance, duration);
        this.steps = steps;
    }

    /**
     * The steps are plain RouteStep, not the SDK's WalkingStep.
     */
    @Override
    public List<RouteStep> getAllStep() {
        return steps;
    }
}
