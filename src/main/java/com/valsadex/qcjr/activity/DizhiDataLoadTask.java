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
		ArrayList<String> str1 = new ArrayList<>();
		ArrayList<String> str11 = new ArrayList<>();
		for (int i = 0; i < bean.items.size(); i++) {
			if (null == bean.items.get(i).parentCode) {
				str1.add(bean.items.get(i).codeName);
				str11.add(bean.items.get(i).codeValue);
			}
		}
		activity.areaNames = new String[str1.size()];
		str1.toArray(activity.areaNames);
		LogUtils.log("DizhiActivity", "几个省:" + activity.areaNames.length);
		LogUtils.log("DizhiActivity", "省集合:" + new com.google.gson.Gson().toJson(str1));
		for (int i = 0; i < activity.areaNames.length; i++) {
			ArrayList<String> cityList = new ArrayList<>();
			ArrayList<String> netarr_city = new ArrayList<>();
			for (int k = 0; k < bean.items.size(); k++) {
				if (str11.get(i).equals(bean.items.get(k).parentCode)) {
					cityList.add(bean.items.get(k).codeName);
					netarr_city.add(bean.items.get(k).codeValue);
				}
			}
			activity.provinceToCities.put(activity.areaNames[i], cityList);
			activity.areaArrayMap.put(activity.areaNames[i], cityList.toArray(new String[0]));
			activity.cityToAreas.put(activity.areaNames[i], netarr_city);
		}

		// 得到市对应区的集合
		for (int i = 0; i < activity.areaNames.length; i++) {
			String province_id = activity.areaNames[i];
			for (int j = 0; j < activity.provinceToCities.get(province_id).size(); j++) {
				String city_id = activity.cityToAreas.get(province_id).get(j);
				ArrayList<String> areaList = new ArrayList<>();
				for (int k = 0; k < bean.items.size(); k++) {
					if (city_id.equals(bean.items.get(k).parentCode)) {
						areaList.add(bean.items.get(k).codeName);
					}
				}
				activity.areaListMap.put(activity.provinceToCities.get(province_id).get(j), areaList);
				activity.addressMap.put(activity.provinceToCities.get(province_id).get(j), areaList.toArray(new String[0]));
			}
		}
		LogUtils.log("DizhiActivity", "最后省大小：" + activity.areaNames.length + "最后市大小" + activity.provinceToCities.size() + "最后区大小：" + activity.areaListMap.size());

		String areaId = "";
		String cityId = "";
		String privenceId = "";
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
		activity.dataState = 1;
	}
}
