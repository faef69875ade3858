/*
 * A list of scale options, each an id string with a float scale value.
 */
package com.valsadex.qcjr.model;

import java.util.ArrayList;

public class TradeSalesResultBean {
	public ArrayList<Sales> items;

	public class Sales {
		public String scaleId;// 流比例id guid
		public float scale;// 流比例 0
	}

	public TradeSalesResultBean() {
		items = new ArrayList<TradeSalesResultBean.Sales>();
	}

}
