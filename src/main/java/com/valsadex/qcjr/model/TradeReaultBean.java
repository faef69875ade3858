package com.valsadex.qcjr.model;

/**
 * No fields, so nothing is parsed into it.
 */
public class TradeReaultBean {
	/**
	 * accountName string 真实姓名 账变人
	 * accountType Int 账变方类型 1商家 2个人5积分 accountNo 商家ID Decimal 账变金额 0buymomey
	 * memo string 描述 billType Int 账变类型 1消费10充值 11积分赠送 14用户退款 21商家提现22扫码收款
	 * generateType Int 生成类型 1今日2明日
	 */
}
