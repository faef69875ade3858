package com.valsadex.qcjr.model;

/**
 * Request body for resetting a password by phone and SMS code.
 */
public class PhoneFindPwdBean {
	public String phone;// string 手机号
	public String newWord;// string 密码
	public String nickName;// string 昵称
	public String smsCode;// string 短信验证码
	public String dynCode;// 服务器动态码
}
