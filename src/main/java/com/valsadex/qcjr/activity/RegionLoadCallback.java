/*
 * Receives the province, city and area data for merchant registration. On status "100" it logs the
 * whole seconds elapsed since startTime, stores the result as areaBean and passes it to
 * loadAreaData. Other statuses are dropped, and errors are only logged.
 */
package com.valsadex.qcjr.activity;

import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.model.PrivenceAndCityAndAreaBean;
import com.valsadex.qcjr.utils.LogUtils;

import rx.Observer;

/**
 * 商户注册的省市区数据加载
 */
class RegionLoadCallback implements Observer {
    final LoginMerchantActivity activity;
    /**
     * Millisecond clock value supplied by the caller; it is used only for the elapsed-time log.
     */
    final long startTime;

    RegionLoadCallback(LoginMerchantActivity activity, long startTime) {
        this.activity = activity;
        this.startTime = startTime;
    }

    @Override
    public void onNext(Object o) {
        HttpResult<PrivenceAndCityAndAreaBean> bean = (HttpResult<PrivenceAndCityAndAreaBean>) o;
        if ("100".equals(bean.status)) {
            // Integer division truncates, so 2500 ms is logged as 2.
            LogUtils.log(LoginMerchantActivity.TAG, "耗时  " + (System.currentTimeMillis() - startTime) / 1000);
            activity.areaBean = bean.result;
            activity.loadAreaData(bean.result);
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        LogUtils.log(LoginMerchantActivity.TAG, " onError " + e.getMessage());
    }
}
