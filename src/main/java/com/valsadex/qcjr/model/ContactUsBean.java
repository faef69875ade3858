package com.valsadex.qcjr.model;

/**
 * 联系我们
 */
public class ContactUsBean {
    //银行名称
    public String bankName;
    /**
     * Card number of the bank named in bankName.
     */
    public String cardNo;
    //公司名称
    public String companyName;
    //业务员姓名
    public String salerName;
    //业务员电话
    public String salerTel;
    //客服电话
    public String serviceTel;
}
