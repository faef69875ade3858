/*
 * Holds one string that may be a phone number or customer number.
 */
package com.valsadex.qcjr.model;

public class TradeSalesBean {
	public String user;// 手机号或客户号
}
