package com.valsadex.qcjr.model;

/**
 * 远程提取消费者未成交订单接口
 * 
 */
public class SellerGetConsumerDetainInputBean {
	/**
	 * Paging starts at 0 with 10 per page; orderType defaults to 1.
	 */
	public int page = 0;// 默认0
	public int pageCount = 10;// 默认10
	public int orderType = 1;// Int 订单类型：0为折扣券;1为普消费券 需要未完成订单：默认传1
	public String clientId;// 消费者ID
}
