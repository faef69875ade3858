package com.valsadex.qcjr.model;

import java.util.ArrayList;

/**
 *   商家注册城市列表
 */
public class MerchantCitiesResultBean {
    /**
     * cityInfo is an inner class. Items start empty rather than null.
     */
    public ArrayList<cityInfo> items = new ArrayList<>();
    public class cityInfo{
       //cityCode	String   城市编码
        public String cityCode;
      //cityId	String   城市Id
        public String cityId;
        //cityName	String   城市名称
        public String cityName;
    }
}
