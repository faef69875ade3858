package com.valsadex.qcjr.model;

import java.util.ArrayList;

/**
 * Order detail. The constructor fills goodsList but leaves scales null until it is assigned.
 */
public class OrderDetailBean {
	public int orderStatus;// Int 交易状态：1 待确认2退款中3全额退款4已完成5已取消
	public String orderId;// Guid 订单ID
	public String shopId;// Guid 商家ID
	public String shopName;// string 商家名称
	public String shopImage;// string 商家头像
	public String orderNo;// string 订单号
	public float orderMoney;// Decimal 订单金额
	public String submitTime;// date 创建时间
	public double pointsPercent;
	public double alreadyScaledMoney;
	public double scaledMoney;
	public double returnMoney;
	public ArrayList<GoodsDetail> goodsList;
	/**
	 * Never set by the constructor, so it can be null; check before iterating.
	 */
	public ArrayList<ScaleBean> scales;

	/**
	 * Prices here are float, while the buyer list uses double for the same kind of amount.
	 */
	public class GoodsDetail {
		public String goodsName;;// string 商品名称
		public String goodsImage;// string 商品图片
		public float goodsPrice;// Decimal 商品金额
		public int goodsCount;
		public double scale;
	}

	public OrderDetailBean() {
		goodsList = new ArrayList<OrderDetailBean.GoodsDetail>();
	}
}
