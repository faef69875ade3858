package com.valsadex.qcjr.model;

/**
 * Buyer order query. page starts at 0 and pageCount defaults to 10 per page.
 */
public class OrderForBuyerInputbean {
	public int page = 0;// 默认0
	public int pageCount = 10;// 默认10
	public String filterId;// optional 消费者选择其他筛选项传商家ID Guid 2789C0FB-7478-4518-
													// 8beaeae0b8167ed6
	public int orderType = -1;// Int 订单类型：0为折扣券;1为普消费券; 消费者选择全部是传-1
	public int orderStatus;// Int 订单状态：1 待确认;2 交易成功(买家订单中的成功订单是包含商家的交易成功和已退款两种状态);3商家取消;4买家取消; 好评:5
										// 全额退款：6 部分退款：7 不好评：8; 筛选项传:2好评;8不好评;
}
