/*
 * Decides after a sales request whether the content or the empty page shows: a null result or an
 * empty item list shows the no-data page and makes contentLayout invisible, while a non-empty list
 * hides the loading page and makes contentLayout visible.
 */
package com.valsadex.qcjr.activity;

import android.view.View;

import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.model.MyTotalSellBean;

import rx.functions.Action1;

/**
 * 描述:
 * 是否显示缺省页
 */

class MyTotalSellEmptyStateAction
        implements Action1<HttpResult<MyTotalSellBean>> {


    final MyTotalSellActivity activity;

    // 构造器
    MyTotalSellEmptyStateAction( MyTotalSellActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void call(HttpResult<MyTotalSellBean> bean) {
        this.showEmptyState( bean );
    }

    public void showEmptyState(HttpResult<MyTotalSellBean> bean) {

        if (bean.result == null) {

            activity.loadingPage.showNoData();

            // The null check must come first because the size check reads bean.result.items.
            activity.contentLayout.setVisibility( View.INVISIBLE );

        } else {

            if (bean.result.items.size() == 0) {

                activity.loadingPage.showNoData();

                activity.contentLayout.setVisibility( View.INVISIBLE );

            } else {
                activity.loadingPage.hideAll();

                activity.contentLayout.setVisibility( View.VISIBLE );
            }
        }

    }
}
