package com.valsadex.qcjr.fragment;

import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.model.MyInfoMationBean;
import com.valsadex.qcjr.utils.LogUtils;
import com.valsadex.qcjr.utils.SpUtils;

/**
 * Subscriber that copies profile fields into preferences and then refreshes the view.
 */
class PersonInfoSubscriber implements e.r {
    final PersonFragment fragment;

    PersonInfoSubscriber(PersonFragment personfragment) {
        this.fragment = personfragment;
    }

    public void handlePersonInfo(HttpResult<MyInfoMationBean> httpresult) {
        switch (httpresult.status) {
            // Every field is written before updateView, so the view reads the values just stored.
            case "100":
                LogUtils.log("PersonFragment", "PersonFragment 更新个人信息 请求成功  " + new com.google.a.j().a(httpresult));
                SpUtils.getInstance(this.fragment.getActivity()).put(SpUtils.KEY_PORTRAIT, httpresult.result.portrait);
                SpUtils.getInstance(this.fragment.getActivity()).put(SpUtils.KEY_REAL_NAME, httpresult.result.realName);
                SpUtils.getInstance(this.fragment.getActivity()).put(SpUtils.KEY_NICK_NAME, httpresult.result.nickName);
                SpUtils.getInstance(this.fragment.getActivity()).put(SpUtils.KEY_SALER_TEL, httpresult.result.salerTel);
                SpUtils.getInstance(this.fragment.getActivity()).put(SpUtils.KEY_SERVICE_TEL, httpresult.result.serviceTel);
                SpUtils.getInstance(this.fragment.getActivity()).put(SpUtils.KEY_ACCOUNT, httpresult.result.account);
                SpUtils.getInstance(this.fragment.getActivity()).put(SpUtils.KEY_CREDIT, httpresult.result.credit);
                SpUtils.getInstance(this.fragment.getActivity()).put(SpUtils.KEY_ROLE, httpresult.result.role);
                SpUtils.getInstance(this.fragment.getActivity()).put(SpUtils.KEY_IS_VALID, httpresult.result.isValid);
                SpUtils.getInstance(this.fragment.getActivity()).put(SpUtils.KEY_BALANCE, httpresult.result.balance);
                // integral is widened to double before storing, so readers must fetch this key as
                // a double.
                SpUtils.getInstance(this.fragment.getActivity()).put(SpUtils.KEY_INTEGRAL, (double) httpresult.result.integral);
                SpUtils.getInstance(this.fragment.getActivity()).put(SpUtils.KEY_TOTAL_POINTS, httpresult.result.totalPoints);
                this.fragment.updateView(false);
                return;
            // On "101" or another status nothing is stored, so the earlier cached profile stays.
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
        // Network errors are only logged; the view is not updated.
        LogUtils.log("PersonFragment", "onError PersonFragment 更新个人信息 " + th.getMessage());
    }

    @Override
    public void onNext(Object obj) {
        handlePersonInfo((HttpResult) obj);
    }
}
