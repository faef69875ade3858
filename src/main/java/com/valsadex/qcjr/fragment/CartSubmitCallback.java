package com.valsadex.qcjr.fragment;

import com.valsadex.qcjr.callback.ResultCallback;
import com.valsadex.qcjr.model.SubmitCartOrderBean;
import com.valsadex.qcjr.network.RetrofitManager;
import com.valsadex.qcjr.utils.LogUtils;

/**
 * Callback that submits the cart order once the preceding step succeeds; failure is ignored.
 */
class CartSubmitCallback implements ResultCallback {
    final SubmitCartOrderBean bean;
    final CarFragment fragment;

    CartSubmitCallback(CarFragment carfragment, SubmitCartOrderBean submitcartorderbean) {
        this.fragment = carfragment;
        this.bean = submitcartorderbean;
    }

    @Override
    public void onError() {
    }

    @Override
    public void onSuccess() {
        LogUtils.log("CarFragment", "入参" + new com.google.a.j().a(bean));
        // The request is subscribed on one scheduler and observed on another, and the response
        // goes to CarOrderSubmitCallback.
        RetrofitManager.getInstance().submitCartOrder(this.bean).b(e.g.a_2.b()).a(e.a.b.a_2.a()).a(new CarOrderSubmitCallback(this));
    }
}
