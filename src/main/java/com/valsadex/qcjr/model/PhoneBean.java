package com.valsadex.qcjr.model;

/**
 * type defaults to 0 when not set, which is the Java default for int.
 */
public class PhoneBean {
	public String phone;// string 用户名
	public int type;// Int 验证码类型1：忘记密码；2：添加客户；3：添加员工；4：修改手机号,默认为0
}
