// Stand-in for TransitRouteLine of Baidu's map SDK: a public transport route.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.RouteStep;

import java.util.List;

public class TransitRouteLine extends RouteLine {
    private final List<TransitStep> steps;

    TransitRouteLine(RouteNode starting, RouteNode terminal, int distance, int duration, List<TransitStep> steps) {
        super(starting, terminal, distance, duration);
        this.steps = steps;
    }

    @Override
    public List<TransitStep> getAllStep() {
        return steps;
    }

    /**
     * Unlike the SDK's step, this one carries no vehicle or stop details.
     */
    public static class TransitStep extends RouteStep {

        TransitStep(int distance, String instructions, List<LatLng> wayPoints) {
            super(distance, instructions, wayPoints);
        }
    }
}
