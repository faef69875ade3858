// Stand-in for TransitRoutePlanOption of Baidu's map SDK: where a transit route starts and ends.
package com.baidu.mapapi.search.route;

public class TransitRoutePlanOption {
    PlanNode from;
    PlanNode to;

    public TransitRoutePlanOption from(PlanNode from) {
        this.from = from;
        return this;
    }

    public TransitRoutePlanOption to(PlanNode to) {
        this.to = to;
        return this;
    }

    /** The stand-in plans without timetables, so the city is not needed. */
    public TransitRoutePlanOption city(String city) {
        return this;
    }
}
