package com.valsadex.qcjr.model;

/**
 * 商品详情
 */
public class GoodsDetailBean {
    // goodsId: 货物Id
    public String goodsId;
}
