package com.valsadex.qcjr.model;

/**
 * Carries only the order ID of a created order.
 */
public class OrderNumberBean {
	public String orderId;// string 订单ID
}
