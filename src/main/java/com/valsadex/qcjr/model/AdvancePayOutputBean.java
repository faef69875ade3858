package com.valsadex.qcjr.model;

/**
 * 预支付输出实体类
 */
public class AdvancePayOutputBean {
    public String appid;//微信分配的应用ID
    public String partnerId;//微信支付分配的商户号
    public String prepayId;//微信返回的支付交易会话ID
    public String noncestr;//随机字符串
    /**
     * The timestamp stays a String, as received, rather than a number.
     */
    public String timestamp;//时间戳
    public String sign;//Sign签名
    public String recordId;//流水编号
    public String payOrderId;//支付订单号
    public String notifyURL;
    public String tn;//银联支付参数




}
