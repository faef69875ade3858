/*
 * Nearby shops request that passes latitude and longitude as strings.
 */
package com.valsadex.qcjr.model;

/**
 * 附近的店（所到地址）
 */
public class NearByInputBean {
    public String addressLat;
    public String addressLong;
}
