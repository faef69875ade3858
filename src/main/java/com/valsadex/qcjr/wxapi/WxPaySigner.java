/*
 * Joins the seven payment fields as name=value pairs in alphabetical name order, with key last. It
 * passes that string to EncryptUtils.encrypt and upper-cases the result.
 */
package com.valsadex.qcjr.wxapi;

import com.valsadex.qcjr.utils.EncryptUtils;

/**
 * 微信支付请求签名：参数按名字排序拼接，末尾加 key，MD5 后转大写
 */
public class WxPaySigner {

    public static String sign(String appId, String nonceStr, String packageValue, String partnerId,
                              String prepayId, String timeStamp, String key) {
        String s = "appid=" + appId + "&noncestr=" + nonceStr + "&package=" + packageValue
                + "&partnerid=" + partnerId + "&prepayid=" + prepayId + "&timestamp=" + timeStamp
                + "&key=" + key;
        return EncryptUtils.encrypt(s).toUpperCase();
    }
}
