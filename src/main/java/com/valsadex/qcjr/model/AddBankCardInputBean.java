/*
 * Holds the card number, holder name, phone and verification code for binding a bank card.
 */
package com.valsadex.qcjr.model;

/**
 * 添加银行卡
 */
public class AddBankCardInputBean {
    public String cardNo;
    // 姓名
    public String name;
    // 手机号
    public String tel;
    // 验证码
    public String verifyCode;
}
