package com.valsadex.qcjr.model;

/**
 * 从购物车删除商品
 */
public class DeleteFromCarBean {
    // shoppingCartId: 购物车ID
    public String shoppingCartId;
    // goodsId: 商品Id
    public String goodsId;
}
