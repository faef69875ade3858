package com.valsadex.qcjr.model;

/**
 * 我的推广查看订单
 */
public class MyTotalSellInputBean {
    // 起始索引
    public int page = 0;
    // 一页条数
    public int pageCount = 10;
}
