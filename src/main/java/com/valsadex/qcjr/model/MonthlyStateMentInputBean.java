/*
 * Statement query for one client, paged from page 0 with 10 entries per page.
 */
package com.valsadex.qcjr.model;

public class MonthlyStateMentInputBean {
    // 查询人Id
    public String clientId;
    // page: 起始索引
    public int page = 0;
    public int pageCount = 10;
}
