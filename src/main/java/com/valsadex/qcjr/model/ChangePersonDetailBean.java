/*
 * Profile update request; besides identity, address and avatar fields, it carries phone, SMS and
 * dynamic codes and float coordinates for the address.
 */
package com.valsadex.qcjr.model;

/**
 * 更改用户信息
 */
public class ChangePersonDetailBean {
    public String userId;
    public String nickName;
    public String realName;
    // 身份证号
    public String identifyNo;
    // 头像图
    public String portrait;
    public int imageType;
    // 区域
    public String area;
    // 详细地址
    public String address;
    // 热线电话
    public String hotTel;
    public String phone;
    public String smsCode;
    public String dynCode;
    public float addressLat, addressLong;
}
