/*
 * Chooses between the no-data page and the list after a consumer-order reply. A null result, or an
 * empty list for the current tab, shows no data; any other result hides every empty-page state.
 * The current tab is read from currentType: 0 uses unfinishList and any other value uses
 * finishList.
 */
package com.valsadex.qcjr.activity;

import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.model.SellerGetConsumerBean;

import rx.functions.Action1;

class SellerGetConsumerDetailActivityEmptyStateCallback implements Action1<HttpResult<SellerGetConsumerBean>> {
    final SellerGetConsumerDetailActivity activity;

    SellerGetConsumerDetailActivityEmptyStateCallback(SellerGetConsumerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(HttpResult<SellerGetConsumerBean> result) {
        // 当前 tab 没有数据时显示无数据页面
        if (result.result == null || (activity.currentType == 0 ? result.result.unfinishList : result.result.finishList).size() == 0) {
            activity.emptyPage.showNoData();
        } else {
            activity.emptyPage.hideAll();
        }
    }
}
