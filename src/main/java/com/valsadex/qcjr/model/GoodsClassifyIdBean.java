/*
 * Request naming the parent category whose goods are fetched.
 */
package com.valsadex.qcjr.model;

/**
 * 获取商品分类下的商品
 */
public class GoodsClassifyIdBean {
    public String parentId;
}
