package com.valsadex.qcjr.model;

/**
 * 动态登录
 */
public class DynamicCodeBean {
    // dynCode: 动态码
    public String dynCode;
}
