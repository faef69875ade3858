/*
 * Maps the three picked names back to server codes and saves them on the activity as
 * "province;city;district". A single pass over areaBean.items finds the codeType 1 item with the
 * province name. It then finds the codeType 2 item with the city name whose parent is that
 * province code, and the codeType 3 item with the district name whose parent is that city code.
 */
package com.valsadex.qcjr.activity;

import android.text.TextUtils;

import com.valsadex.qcjr.utils.LogUtils;

class LoginMerchantRegionLookupTask implements Runnable
    {

        final LoginMerchantRegionSelectListener owner;
        final String provinceName;
        final String cityName;
        final String areaName;

        LoginMerchantRegionLookupTask(LoginMerchantRegionSelectListener owner, String provinceName,String cityName,String areaName) {
            this.owner = owner;
            this.provinceName = provinceName;
            this.cityName = cityName;
            this.areaName = areaName;
        }

        @Override
        public void run() {
            String netProvince="";
            String netCity="";
            String netArea="";
            for(int i=0;i<owner.activity.areaBean.items.size();i++){
                // Order matters in this one pass: a city can match only after its province's code
                // is known, and a district only after its city's. If a district item appears
                // before its city item, the district is never matched.
                if(owner.activity.areaBean.items.get(i).codeType==1&&provinceName.equals(owner.activity.areaBean.items.get(i).codeName)){
                    netProvince=owner.activity.areaBean.items.get(i).codeValue;
                }
                if(owner.activity.areaBean.items.get(i).codeType==2&&cityName.equals(owner.activity.areaBean.items.get(i).codeName)&&netProvince.equals(owner.activity.areaBean.items.get(i).parentCode)){
                    netCity=owner.activity.areaBean.items.get(i).codeValue;
                }if(owner.activity.areaBean.items.get(i).codeType==3&&areaName.equals(owner.activity.areaBean.items.get(i).codeName)&&netCity.equals(owner.activity.areaBean.items.get(i).parentCode)){
                    netArea=owner.activity.areaBean.items.get(i).codeValue;
                }
                // The scan ends as soon as all three codes are present. If any is still empty at
                // the end, areaCode is left unchanged.
                if(!TextUtils.isEmpty(netProvince)&&!TextUtils.isEmpty(netCity)&&!TextUtils.isEmpty(netArea)){
                    owner.activity.areaCode=netProvince+";"+netCity+";"+netArea;
                    LogUtils.log(owner.activity.TAG,"  netArea："+owner.activity.areaCode);
                    break;
                }
            }

        }
    }
