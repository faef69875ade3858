package com.valsadex.qcjr.model;

import java.io.Serializable;

//e商家详情类
public class StoreDetaillBean implements Serializable {

	/**
	 * Same fields as NearShopList but Serializable, so it can be passed between screens.
	 */
	public String shopId;// 商家id
	public String shopName;// 商家名称
	public String shopAddress;// 商家地址
	public float shopLat;// 商家纬度
	public float shopLong;// 商家经度
	public String shopArea;// 商家距离"距离：≥1000米，例如距离：1.2km;2m;距离：＜1公里时格式为（Xm）

}
