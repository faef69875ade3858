package com.valsadex.qcjr.model;

/**
 * 热门商家和推荐商品
 */
public class HotShopAndGoodsBean {
    // 查询类型
    public int searchType;
    // 搜索关键词
    public String key;
    // 排序类型
    public int sortType;
    // 起始索引
    public int page;
    // 一页条数
    public int pageCount;
    // 城市ID
    public String cityId;
    // 商品或商家类别Id
    public String categoryId;
}
