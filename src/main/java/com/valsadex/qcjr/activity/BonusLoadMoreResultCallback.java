package com.valsadex.qcjr.activity;

import android.view.View;

import com.valsadex.qcjr.model.BonusBean;
import com.valsadex.qcjr.model.HttpResult;

import rx.functions.Action1;

/**
 * Load-more twin of BonusResultCallback: a non-null result keeps the content and footer shown.
 */
class BonusLoadMoreResultCallback implements Action1 {
    final BonusActivity activity;

    BonusLoadMoreResultCallback(BonusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        // A null result leaves both views as they are.
        if (((HttpResult<BonusBean>) o).result != null) {
            activity.contentLayout.setVisibility(View.VISIBLE);
            activity.footerView.setVisibility(View.VISIBLE);
        }
    }
}
