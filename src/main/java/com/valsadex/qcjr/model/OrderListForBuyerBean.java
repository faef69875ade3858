package com.valsadex.qcjr.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable buyer order list; each order carries its own goods list.
 */
public class OrderListForBuyerBean implements Serializable {
	public ArrayList<ShopsAndGoods> items;

	/**
	 * Non-static inner class, so serializing an entry also pulls in the enclosing bean.
	 */
	public class ShopsAndGoods implements Serializable {
		public String orderId; // Guid 订单ID
		public String shopId;// Guid 商家ID
		public String shopName;// string 商家名称
		public String orderNo;// string 订单号
		public String submitTime;// date 提交时间
		public int orderStatus; // Int 订单状态：1 待确认;2 交易成功;3商家取消;4买家取消
		public int orderType; // Int 订单类型：0为折扣券;1为普消费券
		public double pointsPercent;
		public double alreadyScaledMoney;
		public double scaledMoney;
		/**
		 * Starts as an empty list per order, so a response with no goods leaves it empty, not
		 * null.
		 */
		public ArrayList<EachGoods> goodsList = new ArrayList<EachGoods>();

	}

	/**
	 * Also reused by ShopsOrderListBean for its goods rows, so changing it affects both beans.
	 */
	public class EachGoods implements Serializable {
		public String goodsId;// Guid 商品ID
		public String goodsName;// string 商品名称
		public String goodsImage;// string 商品图片
		public double goodsPrice;// Decimal 商品金额
		public int goodsCount;
	}

	public OrderListForBuyerBean() {
		items = new ArrayList<OrderListForBuyerBean.ShopsAndGoods>();
	}
}
