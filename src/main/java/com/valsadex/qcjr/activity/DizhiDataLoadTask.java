/*
 * Builds the address picker's lookup tables from a province, city and area table, then resolves
 * the current selection to codes. Rows with a null parentCode count as provinces, cities are rows
 * whose parentCode is a province code, and areas are rows whose parentCode is a city code.
 * dataState is set to 1 only after every table and area have been written.
 */
package com.valsadex.qcjr.activity;

import android.text.TextUtils;

import com.valsadex.qcjr.model.PrivenceAndCityAndAreaBean;
import com.valsadex.qcjr.utils.LogUtils;

import java.util.ArrayList;

class DizhiDataLoadTask implements Runnable {

	final DizhiActivity activity;
	final PrivenceAndCityAndAreaBean bean;

	DizhiDataLoadTask(DizhiActivity activity, PrivenceAndCityAndAreaBean bean) {
		this.activity = activity;
		this.bean = bean;
	}

	@Override
	public void run() {
		ArrayList<String> provinceNames = new ArrayList<>();
		ArrayList<String> provinceCodes = new ArrayList<>();
		for (int i = 0; i < bean.items.size(); i++) {
			// Provinces are found by a null parentCode here, while the code lookup below selects
			// them by codeType 1.
			if (null == bean.items.get(i).parentCode) {
				provinceNames.add(bean.items.get(i).codeName);
				provinceCodes.add(bean.items.get(i).codeValue);
			}
		}
		activity.provinceNames = new String[provinceNames.size()];
		provinceNames.toArray(activity.provinceNames);
		LogUtils.log("DizhiActivity", "几个省:" + activity.provinceNames.length);
		LogUtils.log("DizhiActivity", "省集合:" + new com.google.gson.Gson().toJson(provinceNames));
		// Index i lines up with provinceCodes because provinceNames and provinceCodes were
		// appended together in the same loop.
		for (int i = 0; i < activity.provinceNames.length; i++) {
			ArrayList<String> cityList = new ArrayList<>();
			ArrayList<String> cityCodes = new ArrayList<>();
			for (int k = 0; k < bean.items.size(); k++) {
				if (provinceCodes.get(i).equals(bean.items.get(k).parentCode)) {
					cityList.add(bean.items.get(k).codeName);
					cityCodes.add(bean.items.get(k).codeValue);
				}
			}
			// These maps are keyed by province name, so two provinces with the same name leave
			// only the later one's cities.
			activity.provinceToCities.put(activity.provinceNames[i], cityList);
			activity.areaArrayMap.put(activity.provinceNames[i], cityList.toArray(new String[0]));
			activity.provinceToCityCodes.put(activity.provinceNames[i], cityCodes);
		}

		// 得到市对应区的集合
		for (int i = 0; i < activity.provinceNames.length; i++) {
			String provinceName = activity.provinceNames[i];
			// j indexes a province's city names and city codes in parallel, since both lists were
			// appended together above.
			for (int j = 0; j < activity.provinceToCities.get(provinceName).size(); j++) {
				String cityCode = activity.provinceToCityCodes.get(provinceName).get(j);
				ArrayList<String> areaList = new ArrayList<>();
				for (int k = 0; k < bean.items.size(); k++) {
					if (cityCode.equals(bean.items.get(k).parentCode)) {
						areaList.add(bean.items.get(k).codeName);
					}
				}
				// areaListMap and addressMap are keyed by city name, so equal city names in
				// different provinces overwrite each other.
				activity.areaListMap.put(activity.provinceToCities.get(provinceName).get(j), areaList);
				activity.addressMap.put(activity.provinceToCities.get(provinceName).get(j), areaList.toArray(new String[0]));
			}
		}
		LogUtils.log("DizhiActivity", "最后省大小：" + activity.provinceNames.length + "最后市大小" + activity.provinceToCities.size() + "最后区大小：" + activity.areaListMap.size());

		String areaId = "";
		String cityId = "";
		String privenceId = "";
		// This lookup reads activity.areaBean and calls equals on selectedParts[0], [1] and [2],
		// so all three must be non-null. It needs each parent row to come before its children, as
		// in the single pass above.
		for (int i = 0; i < activity.areaBean.items.size(); i++) {

			if (activity.areaBean.items.get(i).codeType == 1 && activity.selectedParts[0].equals(activity.areaBean.items.get(i).codeName)) {
				privenceId = activity.areaBean.items.get(i).codeValue;
			}

			if (activity.areaBean.items.get(i).codeType == 2 && activity.selectedParts[1].equals(activity.areaBean.items.get(i).codeName) && privenceId.equals(activity.areaBean.items.get(i).parentCode)) {
				cityId = activity.areaBean.items.get(i).codeValue;
			}

			if (activity.areaBean.items.get(i).codeType == 3 && activity.selectedParts[2].equals(activity.areaBean.items.get(i).codeName) && cityId.equals(activity.areaBean.items.get(i).parentCode)) {
				areaId = activity.areaBean.items.get(i).codeValue;
			}
			if (!TextUtils.isEmpty(privenceId) && !TextUtils.isEmpty(cityId) && !TextUtils.isEmpty(areaId)) {
				activity.area = privenceId + ";" + cityId + ";" + areaId;
				LogUtils.log("DizhiActivity", activity.area + "  netArea");
				break;
			}
		}
		// Setting this flag is the final step, after all maps and area have been filled.
		activity.dataState = 1;
	}
}
