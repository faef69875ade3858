/*
 * Bonus top-up request with ID number, real name and integer amount.
 */
package com.valsadex.qcjr.model;

/**
 * 红包充值
 */
public class BonusChargeInputBean {
    public String identifyNo;
    public String realName;
    public int value;
}
