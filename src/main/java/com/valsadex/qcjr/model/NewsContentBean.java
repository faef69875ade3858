package com.valsadex.qcjr.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable, and the inner NewsContent is too, so the whole list can be passed in a Bundle or
 * Intent.
 */
public class NewsContentBean implements Serializable {
	public ArrayList<NewsContent> items;

	/**
	 * Non-static inner class; serializing it also serializes the enclosing bean, which is why both
	 * implement Serializable.
	 */
	public class NewsContent implements Serializable {
		public String messageId;// string 消息ID
		public String title;// string 消息标题 测试1
		public String content;// string ipo消息内容 测试消息
		public String createTime;// date 创建时间
		public boolean isRead;
	}

	public NewsContentBean() {
		items = new ArrayList<NewsContentBean.NewsContent>();
	}

}
