/*
 * Paging fields for list requests: page starts at 0, pageSize defaults to 10, and tag is optional.
 */
package com.valsadex.qcjr.activity;

public class PageParams {
    public int page = 0;
    public int pageSize = 10;
    public String tag;
}
