package com.valsadex.qcjr.model;

import java.util.ArrayList;

/**
 * 附近的店
 */
public class NearByShopsBean {

    public ArrayList<NearByShopsItem> items = new ArrayList<NearByShopsItem>();

    /**
     * Static nested class, so items can be built without a NearByShopsBean instance. Coordinates
     * are floats.
     */
    public static class NearByShopsItem {
        // shopId: 商家Id
        public String shopId;
        // shopName: 商家名称
        public String shopName;
        // shopAddress: 商家地址
        public String shopAddress;
        // shopArea: 商家区县
        public String shopArea;
        // shopLat: 纬度
        public float shopLat;
        // shopLong: 经度
        public float shopLong;
    }
}
