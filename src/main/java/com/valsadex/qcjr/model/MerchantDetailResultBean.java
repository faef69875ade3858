/*
 * Shop detail response with logo, contact, address, float coordinates, description and opening
 * hours, plus a list of categories that starts empty; Categories is an inner Serializable class,
 * so the whole object can be serialized.
 */
package com.valsadex.qcjr.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 商家详情
 */

public class MerchantDetailResultBean implements Serializable{
    public String logo;
    //商家名称
    public String shopName;
    public String phone;
    //地址
    public String address;
    public String area;
    public float addressLat, addressLong;
    //商家简介/介绍
    public String shopInfo;
    //营业时间
    public String openTime;
    //经营商品或服务
    public ArrayList<Categories> categorie = new ArrayList<>();

    public class Categories implements Serializable{
        //商品或服务名称
        public String cateName;
        //分类Id
        public String cateId;
    }
}
