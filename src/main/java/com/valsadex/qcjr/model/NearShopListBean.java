package com.valsadex.qcjr.model;

/**
 * 附近的商家列表
 */
public class NearShopListBean {
    // lat: 用户所到地纬度
    public float lat;
    // lon: 用户所到地经度
    public float lon;
}
