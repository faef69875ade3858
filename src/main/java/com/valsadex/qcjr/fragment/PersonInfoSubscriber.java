/*
 * Handles the personal info response for the profile page. On status 100 it writes the returned
 * profile fields, such as portrait, names, phone numbers, balances and points, into SpUtils
 * storage. It then asks the fragment to redraw with updateView(false). Status 101 and Rx errors
 * are only logged. The cached PORTRAIT value is the path that AvatarUpdateReceiver later loads.
 */
package com.valsadex.qcjr.fragment;

import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.model.MyInfoMationBean;
import com.valsadex.qcjr.utils.LogUtils;
import com.valsadex.qcjr.utils.SpUtils;

class PersonInfoSubscriber implements rx.Observer {
    final PersonFragment fragment;

    PersonInfoSubscriber(PersonFragment fragment) {
        this.fragment = fragment;
    }

    public void handlePersonInfo(HttpResult<MyInfoMationBean> httpresult) {
        switch (httpresult.status) {
            case "100":
                LogUtils.log("PersonFragment", "PersonFragment 更新个人信息 请求成功  " + new com.google.gson.Gson().toJson(httpresult));
                // Every field is written before updateView runs, so the fragment sees the whole
                // new set together.
                SpUtils.getInstance(this.fragment.getActivity()).putString(SpUtils.PORTRAIT, httpresult.result.portrait);
                SpUtils.getInstance(this.fragment.getActivity()).putString(SpUtils.REAL_NAME, httpresult.result.realName);
                SpUtils.getInstance(this.fragment.getActivity()).putString(SpUtils.NICK_NAME, httpresult.result.nickName);
                SpUtils.getInstance(this.fragment.getActivity()).putString(SpUtils.SALER_TEL, httpresult.result.salerTel);
                SpUtils.getInstance(this.fragment.getActivity()).putString(SpUtils.SERVICE_TEL, httpresult.result.serviceTel);
                SpUtils.getInstance(this.fragment.getActivity()).putDouble(SpUtils.ACCOUNT, httpresult.result.account);
                SpUtils.getInstance(this.fragment.getActivity()).putDouble(SpUtils.CREDIT, httpresult.result.credit);
                SpUtils.getInstance(this.fragment.getActivity()).putInt(SpUtils.ROLE, httpresult.result.role);
                SpUtils.getInstance(this.fragment.getActivity()).putInt(SpUtils.IS_VALID, httpresult.result.isValid);
                SpUtils.getInstance(this.fragment.getActivity()).putDouble(SpUtils.BALANCE, httpresult.result.balance);
                // integral is cast to double to fit the putDouble store.
                SpUtils.getInstance(this.fragment.getActivity()).putDouble(SpUtils.INTEGRAL, (double) httpresult.result.integral);
                SpUtils.getInstance(this.fragment.getActivity()).putDouble(SpUtils.TOTAL_POINTS, httpresult.result.totalPoints);
                this.fragment.updateView(false);
                return;
            case "101":
                LogUtils.log("PersonFragment", "更新个人信息  " + httpresult.error);
                return;
            default:
        }
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable th) {
        // On a request failure the cached profile values are left as they were.
        LogUtils.log("PersonFragment", "onError PersonFragment 更新个人信息 " + th.getMessage());
    }

    @Override
    public void onNext(Object obj) {
        // Cast from the raw Observer's Object before handling.
        handlePersonInfo((HttpResult) obj);
    }
}
