/*
 * Builds the province, city and district tables for the merchant address picker from one flat list
 * of coded items, as a Thread subclass. Items without a parentCode are provinces. An item whose
 * parentCode equals a province's codeValue is one of its cities, and one whose parentCode equals a
 * city's codeValue is one of its districts. All results go straight into the activity's fields,
 * and loadState becomes 1 only after every table is filled.
 */
package com.valsadex.qcjr.activity;

import com.valsadex.qcjr.model.PrivenceAndCityAndAreaBean;
import com.valsadex.qcjr.utils.LogUtils;

import java.util.ArrayList;

class LoginMerchantAreaLoader extends Thread{
        final LoginMerchantActivity activity;
        final PrivenceAndCityAndAreaBean areaBean;

        LoginMerchantAreaLoader(LoginMerchantActivity activity, PrivenceAndCityAndAreaBean areaBean){

            this.activity = activity;
            this.areaBean = areaBean;
        }
        @Override
        public void run() {
            super.run();
            ArrayList<String> privenceList = new ArrayList<>();
            ArrayList<String> privenceCodeList = new ArrayList<>();
            for(int i=0;i< areaBean.items.size();i++){
                // Names and codes are appended together, so index i in both lists refers to the
                // same province.
                if(areaBean.items.get(i).parentCode==null) {
                    privenceList.add(areaBean.items.get(i).codeName);
                    privenceCodeList.add(areaBean.items.get(i).codeValue);
                }
            }
            activity.provinceNames = new String[privenceList.size()];
            privenceList.toArray(activity.provinceNames);//获取每个 省的名字
            LogUtils.log(activity.TAG,"几个省:"+activity.provinceNames.length);
            LogUtils.log(activity.TAG,"省集合:"+new com.google.gson.Gson().toJson(privenceList));
            LogUtils.log(activity.TAG,"省集合编码:"+new com.google.gson.Gson().toJson(privenceCodeList));

            // Each province costs a full pass over items. For example, a province whose code is
            // "11" collects every item with parentCode "11", in list order.
            for (int i = 0; i < activity.provinceNames.length; i++) { //遍历每个省 获得下面的市
                ArrayList<String> cityNames = new ArrayList<String>();
                ArrayList<String> cityCodes = new ArrayList<String>();
                for(int j=0;j<areaBean.items.size();j++){
                    if(privenceCodeList.get(i).equals(areaBean.items.get(j).parentCode)){
                        cityNames.add(areaBean.items.get(j).codeName);
                        cityCodes.add(areaBean.items.get(j).codeValue);
                    }
                }
                // The same cities are kept as a name list, a name array and a code list, and index
                // t of the names matches index t of the codes.
                activity.cityMap.put(activity.provinceNames[i], cityNames);//某一个省的市集合
                activity.cityArrayMap.put(activity.provinceNames[i], cityNames.toArray(new String[0]));
                activity.provinceToCityCodes.put(activity.provinceNames[i], cityCodes);
            }

            for(int j=0;j < activity.provinceNames.length;j++) {
                String province = activity.provinceNames[j];//某个省的名字
                for( int t=0;t<activity.cityMap.get(province).size();t++) {
                    String cityCode = activity.provinceToCityCodes.get(province).get(t);//编号
                    ArrayList<String> areaNames = new ArrayList<String>();
                    for (int k = 0; k < areaBean.items.size(); k++) {
                        if (cityCode.equals(areaBean.items.get(k).parentCode)) {
                            areaNames.add(areaBean.items.get(k).codeName);
                        }
                    }
                    // Districts are keyed by city name alone. Two cities with the same name in
                    // different provinces therefore share one entry, and the later one overwrites
                    // it.
                    activity.townMap.put(activity.cityMap.get(province).get(t), areaNames);
                    activity.areaArrayMap.put(activity.cityMap.get(province).get(t), areaNames.toArray(new String[0]));
                }
            }

            LogUtils.log(activity.TAG,"最后省大小："+ activity.provinceNames.length+"最后市大小"+ activity.cityMap.size()+"最后区大小："+ activity.townMap.size());
            // This is set last as the done flag; before it, the tables may be only partly filled.
            activity.loadState = 1;
        }
    }
