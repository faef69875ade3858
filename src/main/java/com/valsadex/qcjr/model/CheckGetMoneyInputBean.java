package com.valsadex.qcjr.model;

/**
 * 查询提现
 */
public class CheckGetMoneyInputBean {

    // 流水ID
    public String orderId;
}
