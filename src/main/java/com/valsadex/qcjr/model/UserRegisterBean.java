package com.valsadex.qcjr.model;

/**
 * Registration request with SMS code and server dynamic code.
 */
public class UserRegisterBean {
	public String phone;// string 手机号
	public String password;// string 密码
	public String nickName;// string 昵称
	public String smsCode;// string 短信验证码
	public String dynCode;// 服务器动态码
}
