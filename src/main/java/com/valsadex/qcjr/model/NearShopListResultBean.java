/*
 * Holds a list of shop records with name, address, float coordinates and a distance string.
 */
package com.valsadex.qcjr.model;

import java.util.ArrayList;

public class NearShopListResultBean {
	public ArrayList<NearShopList> items;

	public class NearShopList {
		public String shopId;// 商家id
		public String shopName;// 商家名称
		public String shopAddress;// 商家地址
		public float shopLat;// 商家纬度
		public float shopLong;// 商家经度
		public String shopArea;// 商家距离"距离：≥1000米，例如距离：1.2km2m距离：＜1公里时格式为（Xm）

	}

	public NearShopListResultBean() {
		// Empty list, so iteration needs no null check.
		items = new ArrayList<NearShopListResultBean.NearShopList>();
	}
}
