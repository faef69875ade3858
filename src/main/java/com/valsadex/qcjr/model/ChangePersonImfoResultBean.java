package com.valsadex.qcjr.model;

/**
 * 更改用户信息
 */

public class ChangePersonImfoResultBean {
    //头像图
    public String portrait;
}
