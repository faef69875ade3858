/*
 * Wraps a list of goods items; the constructor starts it empty.
 */
package com.valsadex.qcjr.model;

import java.util.ArrayList;

//e购物车提交到订单中心 需要生成订单ID
public class SubmitCartOrderBean {
	public ArrayList<GoodsItemForSubmit> items;
	public SubmitCartOrderBean() {
		items = new ArrayList<GoodsItemForSubmit>();
	};
}
