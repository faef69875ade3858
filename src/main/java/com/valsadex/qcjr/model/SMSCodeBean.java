/*
 * Carries a single string field, the SMS verification code.
 */
package com.valsadex.qcjr.model;

public class SMSCodeBean {

	public String smsCode;// string 短信验证码{"zydm":0,"sdm":"OK","resultCode":"0","dynCode":"132426","resultMsg":"获取验证码成功"}

}
