package com.valsadex.qcjr.model;

import java.io.Serializable;

/**
 * 商家注册
 */
public class MerchantRegisterBean implements Serializable {
    // 纬度
    public float addressLat;

    // 经度
    public float addressLong;
    //手机号码
    public String phone;
    //动态码
    public String dynCode;
    //推广者
    public String salerId;
    //商家名称
    public String merName;
    //商家分类
    public String categoryId;
    //联系人
    public String contacter;
    //商家编号
    public String merCode;
    //密码
    public String password;
    //商家地址
    public String address;
    //商家所在城市
    public String area;
    //身份证号
    public String identifyNo;
    //短信验证码
    public String smsCode;
}
