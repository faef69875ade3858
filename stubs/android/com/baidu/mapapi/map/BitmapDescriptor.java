// Stand-in for BitmapDescriptor of Baidu's map SDK: names the image of a marker; the stand-in map
// draws nothing, so no bitmap is decoded and there is nothing to free.
package com.baidu.mapapi.map;

public final class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public void recycle() {
    }
}
