// Stand-in for BNRoutePlanNode of Baidu's navigation SDK: a start or end point of a navigation.
package com.baidu.navisdk.adapter;

import java.io.Serializable;

public class BNRoutePlanNode implements Serializable {
    private final double longitude;
    private final double latitude;
    private final String name;
    private final String description;
    private final CoordinateType coordinateType;

    public BNRoutePlanNode(double longitude, double latitude, String name, String description,
            CoordinateType coordinateType) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.name = name;
        this.description = description;
        this.coordinateType = coordinateType;
    }

    public CoordinateType getCoordinateType() {
        return coordinateType;
    }

    /**
     * The SDK's enum also has other coordinate systems; only BD09LL exists here.
     */
    public enum CoordinateType {
        BD09LL
    }
}
