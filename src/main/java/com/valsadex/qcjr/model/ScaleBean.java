package com.valsadex.qcjr.model;

/**
 * A flow ratio option; its id is sent as TradeBean.scaleId.
 */
public class ScaleBean {
	public String id;// Guid 流比例ID
	public double scale;// Decimal 流比例系数
}
