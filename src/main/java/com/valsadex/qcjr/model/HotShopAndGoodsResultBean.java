package com.valsadex.qcjr.model;

import java.util.ArrayList;

/**
 * 热门商家和推荐商品
 */
public class HotShopAndGoodsResultBean {
    /**
     * Both lists start empty rather than null.
     */
    public ArrayList<ShopInfo> shopList = new ArrayList<>();
    public ArrayList<GoodsInfo> goodsList = new ArrayList<>();

    // 商家信息
    public class ShopInfo {
        // shopId: 商家Id
        public String shopId;
        // shopName: 商家名称
        public String shopName;
        // shopImage: 商家图片URL
        public String shopImage;
        // shopDesc: 商家简介
        public String shopDesc;
        // 商家星级
        public float starNum;
        /**
         * Longitude first, then latitude, as floats.
         */
        public float shopLong, shopLat;
        // 商家地址
        public String shopAddress;
        // 商家区县
        public String shopArea;
        // 商家电话
        public String shopPhone;
    }


    // 商品信息
    public class GoodsInfo {
        // goodsId: 商品Id
        public String goodsId;
        /**
         * Named goodsName here but goodsTitle in GoodsAndShopListResultBean.
         */
        public String goodsName;
        // goodsPrice: 商品价格
        public float goodsPrice;
        // goodsImage: 图片URL
        public String goodsImage;
        // goodsDesc: 商品简介
        public String goodsDesc;
        // 商品评论数
        public int commentCount;
        // 商品星级
        public float starNum;
    }
}
