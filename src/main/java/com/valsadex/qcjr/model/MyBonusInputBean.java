/*
 * Paging request for bonus records, starting at page 0 with 10 per page.
 */
package com.valsadex.qcjr.model;

public class MyBonusInputBean {
    // 起始索引
    public int page = 0;
    // 一页条数
    public int pageCount = 10;
}
