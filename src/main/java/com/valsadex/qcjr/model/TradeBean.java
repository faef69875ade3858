package com.valsadex.qcjr.model;

/**
 * Trade request; scaleId refers to a chosen ScaleBean or Sales id.
 */
public class TradeBean {
	/**
	 * goodsName string 商品名称 306522A3-2657-4670-8ea3816c8182b3e5
	 * target string 商家ID C7E2E0B8-7D6C-4B11-b011504bb39756aa targetType Int 类型
	 * 1商家 2个人5积分 money Decimal 消费金额 订单生成后使用返回ID支付此接口 scaleId string 选择的流比例系数Guid
	 */
	public String goodsName;
	public String target;
	public int targetType;
	public double money;
	public String scaleId;

}
