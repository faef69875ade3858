/*
 * User identity details: nickname, names and ID number, salesperson and service phones, area and
 * address with float coordinates, shop ID, and double totals for points and balance.
 */
package com.valsadex.qcjr.model;

/**
 * 获取用户身份详情
 */
public class DetailIdentityBean {
    public String salerId;
    //业务员手机号码
    public String salerTel;
    //客服电话
    public String serviceTel;
    public String area;
    public String address;
    //昵称
    public String nickName;
    public String realName;
    public String phone;
    //身份证号
    public String identifyNo;
    //区域code
    public String areaCode;
    public String portrait;
    public String hotTel;
    public String shopId;
    public float addressLat, addressLong;

    public double totalPoints;
    public double balance;
}
