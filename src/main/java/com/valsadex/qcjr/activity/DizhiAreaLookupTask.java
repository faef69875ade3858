/*
 * Turns a picked province, city and area name into their code values using the activity's areaBean
 * table, and writes them to activity.area as "province;city;area".
 */
package com.valsadex.qcjr.activity;

import android.text.TextUtils;

import com.valsadex.qcjr.utils.LogUtils;

class DizhiAreaLookupTask implements Runnable {
	final DizhiPickerListener owner;
	final String area;
	final String province;
	final String city;

	DizhiAreaLookupTask(DizhiPickerListener owner, String province, String city, String area) {
		this.owner = owner;
		this.province = province;
		this.city = city;
		this.area = area;
	}

	@Override
	public void run() {
		String areaId = "";
		String cityId = "";
		String privenceId = "";
		// One pass serves all three levels: a city row matches only once its province code is
		// known, and an area row only once its city code is known, so each parent row must come
		// before its children. For example, rows P(type 1, value "11"), C(type 2, parent "11",
		// value "1101") and A(type 3, parent "1101", value "110101") give "11;1101;110101".
		for (int i = 0; i < owner.activity.areaBean.items.size(); i++) {

			if (owner.activity.areaBean.items.get(i).codeType == 1 && province.equals(owner.activity.areaBean.items.get(i).codeName)) {
				privenceId = owner.activity.areaBean.items.get(i).codeValue;
			}

			if (owner.activity.areaBean.items.get(i).codeType == 2 && city.equals(owner.activity.areaBean.items.get(i).codeName) && privenceId.equals(owner.activity.areaBean.items.get(i).parentCode)) {
				cityId = owner.activity.areaBean.items.get(i).codeValue;
			}

			if (owner.activity.areaBean.items.get(i).codeType == 3 && area.equals(owner.activity.areaBean.items.get(i).codeName) && cityId.equals(owner.activity.areaBean.items.get(i).parentCode)) {
				areaId = owner.activity.areaBean.items.get(i).codeValue;
			}
			// If any name is not found, the loop ends without touching area, which keeps its
			// previous value.
			if (!TextUtils.isEmpty(privenceId) && !TextUtils.isEmpty(cityId) && !TextUtils.isEmpty(areaId)) {
				owner.activity.area = privenceId + ";" + cityId + ";" + areaId;
				LogUtils.log("DizhiActivity", owner.activity.area + "  netArea");
				break;
			}
		}
	}
}
