package com.valsadex.qcjr.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Seller order list with a top-level returnMoney as well as one per order.
 */
public class ShopsOrderListBean implements Serializable {
	public double returnMoney;// Decimal 手续费
	public ArrayList<ShopsOrderClient> items;

	/**
	 * Non-static inner class; serializing it also serializes the enclosing bean.
	 */
	public class ShopsOrderClient implements Serializable {
		public String orderId; // Guid 订单ID
		public String orderNo; // string 订单号
		public String clientName;// string 消费者姓名
		public String clientPhone;// string 消费者手机号
		public String clientImage;// string 消费者头像
		public String submitTime;// date 提交时间
		public int orderStatus; // Int 订单状态：1 待确认2 退款中;3 全额退款;4 已完成;5 已取消;
		public double pointsPercent;// 消费者积分赠送比例
		public double returnMoney;// Decimal 手续费
		public double scaledMoney;// 累计抵扣总金额
		public String shopName;// 商家名称
		/**
		 * Field is goodList, not goodsList, so JSON keys must match this exact name.
		 */
		public ArrayList<OrderListForBuyerBean.EachGoods> goodList = new ArrayList<OrderListForBuyerBean.EachGoods>();

	}

	public ShopsOrderListBean() {
		items = new ArrayList<ShopsOrderListBean.ShopsOrderClient>();
	}
}
