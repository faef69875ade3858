package com.valsadex.qcjr.model;

/**
 * 获取个人资料
 */
public class MyInfoMationBean {
    // 角色id
    public short role;
    //昵称
    public String nickName;
    //真实名称
    public String realName;
    //客户积分
    public int integral;
    //客户账户
    public double account;
    //信誉保证金
    public double credit;
    //头像图
    public String portrait;
    //客服电话
    public String serviceTel;
    //业务员电话
    public String salerTel;
    //累积领取积分
    public double totalPoints;
    //是否有效
    public int isValid;
    // 账户余额
    public double balance;
}
