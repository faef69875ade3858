package com.valsadex.qcjr.model;

/**
 * Version codes are ints, so they can be compared directly with the app's version code.
 */
public class UpDataInfoBean {
	public int minVersion;// 最小版本码
	public int lastVersion;// 最新版本码
	public String lastVersionName;// 最新版本名称
	public String updateUrl;// 更新地址
}
