/*
 * Decides after a consumer request whether the content or the empty page shows: a null result or
 * an empty item list shows the no-data page and hides contentLayout, while one or more items hide
 * the loading page and show it.
 */
package com.valsadex.qcjr.activity;

import android.view.View;

import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.model.MyConsumerBean;

import rx.functions.Action1;

class MyConsumerEmptyStateAction
        implements Action1<HttpResult<MyConsumerBean>> {


    final MyConsumerActivity activity;

    MyConsumerEmptyStateAction(MyConsumerActivity activity) {
        this.activity = activity;
    }


    @Override
    public void call(HttpResult<MyConsumerBean> bean) {

        this.showEmptyState(bean);
    }


    public void showEmptyState(HttpResult<MyConsumerBean> bean) {

        // null
        if (bean.result == null) {
            activity.loadingPage.showNoData();
            // INVISIBLE keeps contentLayout's space in the layout, unlike GONE.
            activity.contentLayout.setVisibility(View.INVISIBLE);
        } else {
            // 长度为0
            if (bean.result.items.size() == 0) {

                activity.loadingPage.showNoData();

                activity.contentLayout.setVisibility(View.INVISIBLE);

            } else {
                activity.loadingPage.hideAll();

                activity.contentLayout.setVisibility(View.VISIBLE);
            }
        }

    }
}
