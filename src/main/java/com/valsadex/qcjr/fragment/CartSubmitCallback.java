/*
 * Callback that, on success, sends the given cart order to the server and ignores errors. The
 * request runs on the io scheduler, and its result is delivered on the main thread to a
 * CarOrderSubmitCallback built around this object.
 */
package com.valsadex.qcjr.fragment;

import com.valsadex.qcjr.callback.ResultCallback;
import com.valsadex.qcjr.model.SubmitCartOrderBean;
import com.valsadex.qcjr.network.RetrofitManager;
import com.valsadex.qcjr.utils.LogUtils;

class CartSubmitCallback implements ResultCallback {
    final SubmitCartOrderBean bean;
    final CarFragment fragment;

    CartSubmitCallback(CarFragment fragment, SubmitCartOrderBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void onError() {
    }

    @Override
    public void onSuccess() {
        LogUtils.log("CarFragment", "入参" + new com.google.gson.Gson().toJson(bean));
        // The Rx chain only starts at subscribe, so each onSuccess call sends one request.
        RetrofitManager.getInstance().submitCartOrder(this.bean).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new CarOrderSubmitCallback(this));
    }
}
