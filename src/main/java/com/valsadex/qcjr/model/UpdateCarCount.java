/*
 * Wraps a list of goods items, created empty by the constructor.
 */
package com.valsadex.qcjr.model;

import java.util.ArrayList;

public class UpdateCarCount {

	public ArrayList<GoodsItemBean> items;

	public UpdateCarCount() {
		items = new ArrayList<GoodsItemBean>();
	}

}
