/*
 * Customer search request with a keyword, paged from page 0 with 10 per page.
 */
package com.valsadex.qcjr.model;

public class MyConsumerInputBean {
    public int page = 0;
    public int pageCount = 10;
    public String key;
}
