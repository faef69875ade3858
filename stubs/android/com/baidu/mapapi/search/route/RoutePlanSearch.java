// Stand-in for RoutePlanSearch of Baidu's map SDK (route planning is done on Baidu's servers): each
// search answers on the main thread with one route line straight from the start to the end, made
// of one step, its length the great-circle distance and its time estimated from an average speed.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.RouteStep;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Every search here reports success and posts exactly one route line. The SDK plans on its servers
 * instead, and it can answer with an error code or with several lines.
 */
public class RoutePlanSearch {
    /** Average speeds in metres per second. */
    private static final double WALKING_SPEED = 1.2;
    private static final double TRANSIT_SPEED = 5;
    private static final double DRIVING_SPEED = 10;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetRoutePlanResultListener listener;

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean walkingSearch(WalkingRoutePlanOption option) {
        int distance = distance(option.from, option.to);
        List<RouteStep> steps = Collections.singletonList(
                new RouteStep(distance, "步行" + distance + "米", points(option.from, option.to)));
        deliver(new WalkingRouteResult(Collections.singletonList(new WalkingRouteLine(
                node(option.from), node(option.to), distance, (int) (distance / WALKING_SPEED), steps))));
        return true;
    }

    public boolean transitSearch(TransitRoutePlanOption option) {
        int distance = distance(option.from, option.to);
        List<TransitRouteLine.TransitStep> steps = Collections.singletonList(new TransitRouteLine.TransitStep(
                distance, "乘车" + distance + "米", points(option.from, option.to)));
        deliver(new TransitRouteResult(Collections.singletonList(new TransitRouteLine(
                node(option.from), node(option.to), distance, (int) (distance / TRANSIT_SPEED), steps))));
        return true;
    }

    public boolean drivingSearch(DrivingRoutePlanOption option) {
        int distance = distance(option.from, option.to);
        List<RouteStep> steps = Collections.singletonList(
                new RouteStep(distance, "驾车" + distance + "米", points(option.from, option.to)));
        // The duration is distance divided by a fixed speed. For example, 1000 m driving gives
        // 1000 / 10 = 100 s, where the SDK uses its own route timing.
        deliver(new DrivingRouteResult(Collections.singletonList(new DrivingRouteLine(
                node(option.from), node(option.to), distance, (int) (distance / DRIVING_SPEED), steps))));
        return true;
    }

    public void destroy() {
        listener = null;
    }

    private static int distance(PlanNode from, PlanNode to) {
        return (int) Math.round(DistanceUtil.getDistance(from.location, to.location));
    }

    private static List<LatLng> points(PlanNode from, PlanNode to) {
        return Arrays.asList(from.location, to.location);
    }

    private static RouteNode node(PlanNode planNode) {
        return RouteNode.location(planNode.location);
    }

    private void deliver(final SearchResult result) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (result instanceof WalkingRouteResult) {
                    listener.onGetWalkingRouteResult((WalkingRouteResult) result);
                } else if (result instanceof TransitRouteResult) {
                    listener.onGetTransitRouteResult((TransitRouteResult) result);
                } else {
                    listener.onGetDrivingRouteResult((DrivingRouteResult) result);
                }
            }
        });
    }
}
