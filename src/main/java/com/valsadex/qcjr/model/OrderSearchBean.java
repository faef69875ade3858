/*
 * Holds filter items, each with an id, a name and a checked flag.
 */
package com.valsadex.qcjr.model;

import java.util.ArrayList;

public class OrderSearchBean {
	public ArrayList<SearchItem> items;

	/**
	 * Non-static, so each instance needs an enclosing OrderSearchBean.
	 */
	public class SearchItem {
		public String filterId;// string 编码 2789C0FB-7478-4518-8beaeae0b8167ed6
		public String filterName;// string 筛选项名测试1
		public boolean isChecked;
	}

	public OrderSearchBean() {
		items = new ArrayList<OrderSearchBean.SearchItem>();
	}
}
