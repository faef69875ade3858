/*
 * Goods detail response with product and shop text, price, comment count and shop coordinates,
 * plus lists of images, properties, comments and conversion scales. Each list starts empty rather
 * than null. Every nested type is Serializable, so the whole object can be serialized, and each
 * nested class is inner, so its instances need an enclosing GoodsDetailResultBean.
 */
package com.valsadex.qcjr.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 商品详情
 */
public class GoodsDetailResultBean implements Serializable{
    //商品名称
    public String goodsTitle;
    //商家名称
    public String shopName;
    //商家地址
    public String shopAddress;
    public String shopArea;
    //商家简介
    public String shopDesc;
    //商家Logo
    public String shopLogo;
    //商家ID
    public String shopId;
    //商品评论总数
    public int commentCount;
    //商品价格
    public float goodsPrice;
    //商品详情URL
    public String goodsDetailUrl;
    public String goodsDesc;
    /**
     * The shop coordinates are floats, so they are less precise than the double coordinates in
     * BothLocationBean.
     */
    public float shopLong, shopLat;
    //商品图片URL集合
    public ArrayList<Images> goodsImages = new ArrayList<>();
    //商品属性集合
    public ArrayList<Property> property = new ArrayList<>();
    //评论集合
    public ArrayList<Comment> comments = new ArrayList<>();
    //折算比例
    public ArrayList<Scale> scales = new ArrayList<>();

    /**
     * One conversion option, identified by scaleId, with its ratio held as a double.
     */
    public class Scale implements Serializable{
        //折算ID
        public String scaleId;
        //折算比例
        public double scale;
    }

    public class Images implements Serializable{
        //图片URL
        public String image;
    }

    /**
     * options holds all of a property's values in one String, and optionName holds the chosen one.
     */
    public class Property implements Serializable{
        //属性Id
        public String optionId;
        //属性名称
        public String propertyName;
        //属性值集合
        public String options;
        //选择的属性值
        public String optionName;
    }

    public class  Comment implements Serializable{
        //评论内容
        public String content;
        //评论星级
        public float star;
        //评论日期
        public String commentTime;
        //评论人
        public String phone;
    }
}
