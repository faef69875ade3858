package com.valsadex.qcjr.model;

/**
 * 购物车 购物车ID  购买数量
 *
 */
public class GoodsItemBean {
    //count	int	  购买数量
    public int count;
    //goodsId	String 	商品ID
    public String goodsId;
    //scaleId	String 	折算ID
    public String scaleId;
    //shoppingCartId 	String 	购物车项ID
    public String shoppingCartId;
}
