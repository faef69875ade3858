package com.valsadex.qcjr.model;

public class NewsCenterBean {
	public int page;
	public int pageCount;
	public String userId;// optional string 用户ID
}
