/*
 * Request naming the shop whose details are fetched.
 */
package com.valsadex.qcjr.model;

/**
 * 商家详情
 */
public class MerchantDetailBean {
    public String shopId;
}
