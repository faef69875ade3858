/*
 * One line of an order submission: quantity, goods ID, scale ID and cart entry ID.
 */
package com.valsadex.qcjr.model;

/**
 * 提交订单GoodsItem
 */
public class GoodsItemForSubmit {

    public int buyNum;

    public String goodsId;

    public String scaleId;

    public String shoppingCartId;
}
