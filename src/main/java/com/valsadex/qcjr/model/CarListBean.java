package com.valsadex.qcjr.model;

import java.util.ArrayList;

/**
 * 购物车商品列表
 */
public class CarListBean {
    /**
     * The cart grouped by shop, with each shopDis holding its own goods.
     */
    public ArrayList<shopDis> items = new ArrayList<>();

    // 某件商品
    public class goodsDis{
        // goodsCount: 商品数量
        public int goodsCount;
        // goodsId: 商品Id
        public String goodsId;
        // goodsImage: 商品图片
        public String goodsImage;
        // goodsName: 商品名称
        public String goodsName;
        // goodsPrice: 商品金额
        public double goodsPrice;
        // sacleList: 折算
        public ArrayList<ScaleBean> sacleList;
        // selectSacle: 选择的折算比例
        public double selectSacle;
        // selectScaleId: 选择的折算ID
        public String selectScaleId;
        // shoppingCartId: 购物车ID
        public String shoppingCartId;
        /**
         * Selection flag starts false. sacleList is not initialized here and may be null.
         */
        public boolean isGoodSelect;

        public goodsDis(){
            isGoodSelect=false;
        }
    }

    // 同一商家的商品集合
    public class shopDis{
        // shopId: 商家ID
        public String shopId;
        // shopName: 商家名称
        public String shopName;
        /**
         * Shop selection flag, false on creation like isGoodSelect.
         */
        public boolean isShopSelect;
        // goodsList: 商品集合
        public ArrayList<goodsDis> goodsList;


        /**
         * goodsList starts as an empty list, so a new shop has zero goods rather than null.
         */
        public shopDis(){
            isShopSelect=false;
            goodsList = new ArrayList<>();
        }
    }
}
