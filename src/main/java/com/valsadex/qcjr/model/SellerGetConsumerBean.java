package com.valsadex.qcjr.model;

import java.util.ArrayList;

/**
 * Both lists start empty in the constructor, never null.
 */
public class SellerGetConsumerBean {
	public ArrayList<OrderBean> unfinishList;// 未成交的
	public ArrayList<OrderBean> finishList;// 成交的

	public class OrderBean {
		public String orderId;// string 订单ID
		public String orderNo;// string 订单号
		/**
		 * Boxed Short and Double, so these are null when absent; unboxing them throws.
		 */
		public Short orderStatus;// Int 支付状态 1 未支付2 支付成功3 支付失败
		public Double orderMoney;// Decimal 订单金额

	}

	public SellerGetConsumerBean() {
		unfinishList = new ArrayList<OrderBean>();
		this.finishList = new ArrayList<OrderBean>();

	}

}
