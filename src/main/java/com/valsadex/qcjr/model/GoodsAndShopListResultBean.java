package com.valsadex.qcjr.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 商品列表与商家列表
 */
public class GoodsAndShopListResultBean {

    /**
     * Both lists start empty rather than null.
     */
    public ArrayList<GoodsContent> goodsList = new ArrayList<GoodsContent>();
    public ArrayList<ShopContent> shopList = new ArrayList<ShopContent>();

    // 商家详情
    public class ShopContent implements Serializable{
        // 商家Id
        public String shopId;
        // 商家名字
        public String shopName;
        // 图片URL
        public String shopImage;
        // 商家简介
        public String shopDesc;
    }

    /**
     * goodsPrice is a float here, while the cart's goodsPrice is a double. Prices crossing between
     * them change type.
     */
    public class GoodsContent implements Serializable{
        // goodsId: 商品Id
        public String goodsId;
        // goodsTitle: 标题
        public String goodsTitle;
        // goodsPrice: 商品价格
        public float goodsPrice;
        // goodsImage: 图片URL
        public String goodsImage;
        // goodsDesc: 商品简介
        public String goodsDesc;
        // shopId: 所属商城Id
        public String shopId;
        // shopName: 所属商城名称
        public String shopName;
        // commentCount: 评论条数
        public int commentCount;
    }


}
