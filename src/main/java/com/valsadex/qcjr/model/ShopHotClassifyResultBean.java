/*
 * A list of category entries, each an id and a name.
 */
package com.valsadex.qcjr.model;

import java.util.ArrayList;

public class ShopHotClassifyResultBean {
	public ArrayList<ShopHotClassify> items;

	public class ShopHotClassify {
		public String cateId;// 热搜ID
		public String cateName;// 热搜名称
	}

	public ShopHotClassifyResultBean() {
		// The list starts empty, not null.
		items = new ArrayList<ShopHotClassifyResultBean.ShopHotClassify>();
	}
}
