package com.valsadex.qcjr.model;

import java.io.Serializable;

/**
 * Serializable so it can be passed in an Intent.
 */
public class UserIdcardFindPwdBean implements Serializable {
	public String phone;// string 手机号
	public String newWord;// string 密码
	public String realName;// string 真实姓名
	public String identifyNo;// string 身份证号码
}
