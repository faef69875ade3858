/*
 * Prepayment request for an order; setAuthorcator builds the authorcator token from the values
 * passed to it, so pass the same money, orderId and payType that the fields hold.
 */
package com.valsadex.qcjr.model;

import android.util.Base64;

import com.valsadex.qcjr.utils.LogUtils;
import com.valsadex.qcjr.utils.TripleDesUtils;

/**
 * 预支付
 */
public class AdvancePayInputBean {
    public double money;
    // 订单号
    public String orderId;
    //支付类型
    public int payType;
    public String authorcator;
    public String key;

    public static final int WEIXIN = 1;

    /**
     * The values are joined as text, so money 100.0, orderId "A1" and payType 1 become "100.0A11"
     * before the suffix is appended; those bytes are 3DES-encrypted and then Base64-encoded
     * without line breaks.
     */
    public void setAuthorcator(double money, String orderId, int payType) {
        String sourceString = money + orderId + payType + "SECRET_KEY_PLACEHOLDER";
        byte[] sourceByte = sourceString.getBytes();
        byte[] desByte = TripleDesUtils.encrypt("SECRET_KEY_PLACEHOLDER".getBytes(), sourceByte);
        LogUtils.log("AdvancePayInputbean", "3DES加密后的字符串:" + new String(desByte));
        String desAfterBase64 = new String(Base64.encode(desByte, Base64.NO_WRAP));
        LogUtils.log("AdvancePayInputbean", "Base64+3DES加密后的字符串:" + desAfterBase64);
        LogUtils.log("AdvancePayInputbean", "-----------------------------");
        LogUtils.log("AdvancePayInputbean", "Base64+3DES解密后的字符串:" + new String(Base64.decode(desAfterBase64, Base64.NO_WRAP)));
        this.authorcator = desAfterBase64;
    }
}
