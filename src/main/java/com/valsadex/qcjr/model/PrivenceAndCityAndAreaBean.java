package com.valsadex.qcjr.model;

import java.util.ArrayList;

/**
 * Region list result; codeType tells the level of each item.
 */
public class PrivenceAndCityAndAreaBean {
	public ArrayList<Item> items;

	public class Item {
		/**
		 * Declared int although the note says string; values 1 to 4 give the level.
		 */
		public int codeType;// string 类型 类型（1:直辖市、省份；2:城市；3:县区；4:街道）
		public String codeValue;// string 类型值 国家统计局的地区代码数据
		public String codeId;// string 区域ID 0bffb7e5-594c-4bb2-a980-010125470a01
		public String codeName;// string 区域名称 安阳市
		public String parentCode;// string 父类编码 国家统计局的地区代码数据(对县区有效)
	}

	public PrivenceAndCityAndAreaBean() {
		items = new ArrayList<Item>();
	}
}
