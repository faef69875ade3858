/*
 * Action1 callback that moves BonusActivity out of its loading state once a bonus reply arrives. A
 * null result hides the content and footer, while any other result shows the content, header and
 * footer and hides the empty view.
 */
package com.valsadex.qcjr.activity;

import android.view.View;

import com.valsadex.qcjr.model.BonusBean;
import com.valsadex.qcjr.model.HttpResult;

import rx.functions.Action1;

class BonusResultCallback implements Action1 {
    final BonusActivity activity;

    BonusResultCallback(BonusActivity activity) {
        this.activity = activity;
    }

    public void handleBonusResult(HttpResult<BonusBean> bean){
        // The loading view is hidden in both branches, and emptyView is left as it was when the
        // result is null.
        if (bean.result == null) {
            activity.contentLayout.setVisibility(View.INVISIBLE);
            activity.loadingView.setVisibility(View.GONE);
            activity.footerView.setVisibility(View.INVISIBLE);
        } else {
            activity.loadingView.setVisibility(View.GONE);
            activity.contentLayout.setVisibility(View.VISIBLE);

            activity.emptyView.setVisibility(View.INVISIBLE);
            activity.getHeaderView().setVisibility(View.VISIBLE);
            activity.footerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void call(Object o) {
        handleBonusResult((HttpResult<BonusBean>) o);
    }
}
