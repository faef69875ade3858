/*
 * Holds a single field: the shop id as a string.
 */
package com.valsadex.qcjr.model;

public class ShopHotClassifyBean {

	public String shopId;// 商家ID

}
