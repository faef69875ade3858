package com.valsadex.qcjr.model;

/**
 * 用户名/密码登录
 */
public class LoginBean {
    //密码
    public String password;
    //登录账号,客户账号或商家账号
    public String phone;
}
