/*
 * Holds an integer region type and its code value string.
 */
package com.valsadex.qcjr.model;

public class PrivenceCityAreaInputBean {

	public int codeType;// 类型（1:直辖市；2:县；3:市；4:街道）
	public String codeValue;// 类型值 国家统计局的地区代码数据
}
