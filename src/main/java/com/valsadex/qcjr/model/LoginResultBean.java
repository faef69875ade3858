/*
 * Login response with user identity, role, a token for later requests and account figures; role
 * and most amounts are boxed and may be null, while totalPoints is a primitive double.
 */
package com.valsadex.qcjr.model;

public class LoginResultBean {
    public String id;
    public String nickName;
    public String realName;
    public String portrait;

    // 角色id
    public Short role;
    // 客户积分
    public Double integral;
    // 客户账户
    public Double account;
    //信誉保证金额
    public Double credit;
    //token,供后续接口鉴权
    public String token;
    //是否有效
    public int isValid;

    // 账户余额
    public Double balance;
    // 累积领奖
    public double totalPoints;
    //客服电话
    public String serviceTel;
    //业务员电话
    public String salerTel;

}
