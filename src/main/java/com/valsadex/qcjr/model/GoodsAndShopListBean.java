/*
 * Search request for goods or shops, paged from page 0 with 10 entries per page by default.
 */
package com.valsadex.qcjr.model;

/**
 * 商品列表与商家列表
 */
public class GoodsAndShopListBean {
    //搜索关键词
    public String key;

    //查询类型
    public int searchType;

    public String cateId;
    public String shopCateId;
    public String shopId;

    //排序类型
    public int sortType;
    //起始索引
    public int page=0;
    //一页条数
    public int pageCount =10;
}
