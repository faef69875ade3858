/*
 * Handles the region data reply. On status "100" it logs the whole seconds elapsed since startTime
 * and passes the result to the activity's buildRegionIndex.
 */
package com.valsadex.qcjr.activity;

import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.model.PrivenceAndCityAndAreaBean;
import com.valsadex.qcjr.utils.LogUtils;

import rx.Observer;

class PcaLoadSubscriber implements Observer {
   final   PCAActivity activity;
    final long startTime;

    PcaLoadSubscriber(PCAActivity activity ,long startTime) {
        this. activity = activity;
        this.startTime = startTime;
    }

    @Override
    public void onNext(Object o) {
        handlePcaResult((HttpResult<PrivenceAndCityAndAreaBean>)o);
    }

    @Override
    public void onCompleted() {

    }

    /**
     * Errors are ignored, so a failed load logs nothing and buildRegionIndex is not called.
     */
    @Override
    public void onError(Throwable e) {

    }

    public void handlePcaResult(HttpResult<PrivenceAndCityAndAreaBean> bean){
        switch (bean.status) {
            case "100":
                // Integer division drops the fraction, so 2500 ms logs as 2.
                LogUtils.log("PCAActivity","耗时  "+ (System.currentTimeMillis() - startTime)/1000);
                activity. buildRegionIndex(bean.result);
                break;
            default:
                break;
        }
    }
}
