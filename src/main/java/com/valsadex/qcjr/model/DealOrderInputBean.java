package com.valsadex.qcjr.model;

/**
 * 确认或取消收货
 */
public class DealOrderInputBean {
    // 订单Id
    public String orderId;
    // 处理类型
    public int type;
}
