package com.valsadex.qcjr.model;

// 订单中心：
//	商家：所有订单记录查询(查询付款记录-含"被消费"、"被退款" 字段)
//	功能：查询
//	字段：商家名称、消费者姓名、订单号、金额、日期时间、 订单类型、交易状态（已完成、商家撤销、用户撤销、退款中、待确认）、消费者电话、积分赠送比例

public class OrderListForQueryHistoryBean {

	/**
	 * orderId Guid 订单ID orderNo string 订单号 orderDate date 订单日期 clientId Guid
	 * 消费者用户ID clientName string 消费者姓名 clientPhone string 消费者电话 totalMoney
	 * Decimal 交易总金额 orderType Int 订单类型：0为折扣券;1为普消费券 orderStatus Int
	 * 订单状态：1 待确认2 退款中;3 全额退款;4 已完成;5 已取消;
	 */
}
