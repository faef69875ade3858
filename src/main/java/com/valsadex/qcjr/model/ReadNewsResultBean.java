package com.valsadex.qcjr.model;

/**
 * One message, with the same fields as NewsContent but without isRead.
 */
public class ReadNewsResultBean {
	public String messageId;// string 消息ID
	public String title;// string 消息标题 测试1
	public String content;// string ipo消息内容 测试消息
	public String createTime;// date 创建时间

}
