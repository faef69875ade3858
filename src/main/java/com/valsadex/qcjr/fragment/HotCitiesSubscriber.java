/*
 * Fills the home fragment's city list from the hot cities result. On status 100 the list is
 * cleared, a placeholder entry with a fixed name and null id and code goes first, and the server's
 * items follow. Status 101 and Rx errors are only logged.
 */
package com.valsadex.qcjr.fragment;

import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.model.MerchantCitiesResultBean;
import com.valsadex.qcjr.utils.LogUtils;

class HotCitiesSubscriber implements rx.Observer {
    final HomeFragment home;

    HotCitiesSubscriber(HomeFragment home) {
        this.home = home;
    }

    public void handleHotCities(HttpResult<MerchantCitiesResultBean> httpresult) {
        switch (httpresult.status) {
            case "100":
                this.home.cities.clear();
                MerchantCitiesResultBean merchantcitiesresultbean = new MerchantCitiesResultBean();
                // cityInfo is an inner class, so an outer MerchantCitiesResultBean instance is
                // needed to create it.
                MerchantCitiesResultBean.cityInfo cityinfo = merchantcitiesresultbean.new cityInfo();
                cityinfo.cityName = "全部";
                cityinfo.cityId = null;
                cityinfo.cityCode = null;
                // After a success, index 0 is always this placeholder, so the server's cities
                // start at index 1.
                this.home.cities.add(cityinfo);
                this.home.cities.addAll(httpresult.result.items);
                return;
            case "101":
                LogUtils.log("HomeFragment", "获取热门城市error101:" + httpresult.error);
                return;
            default:
        }
    }

    @Override
    public void onCompleted() {
        LogUtils.log("HomeFragment", " onCompleted ");
    }

    @Override
    public void onError(Throwable th) {
        LogUtils.log("HomeFragment", " onError :" + th.getMessage() + "---->出错啦");
    }

    @Override
    public void onNext(Object obj) {
        // Cast from the raw Observer's Object before handling.
        handleHotCities((HttpResult) obj);
    }
}
