/*
 * Decides after a statement request whether the list or the empty page shows: a null result or an
 * empty item list shows the no-data page and hides the refresh layout, while any items hide the
 * empty page and show the layout again. It reads and changes only views held by the activity.
 */
package com.valsadex.qcjr.activity;

import android.view.View;

import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.model.MonthlyStatementBean;

import rx.functions.Action1;

/**
 * 描述:是否显示缺省页
 */

class MonthlyStatementEmptyStateAction
        implements Action1<HttpResult<MonthlyStatementBean>> {


    final MonthlyStatementActivity activity;

    MonthlyStatementEmptyStateAction(MonthlyStatementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(HttpResult<MonthlyStatementBean> bean) {
        this.showEmptyState(bean);
    }


    public void showEmptyState(HttpResult<MonthlyStatementBean> bean) {

        //  null
        if (bean.result == null) {
            activity.emptyPage.showNoData();

            // INVISIBLE rather than GONE keeps the hidden layout's size in its parent.
            activity.getRefreshLayout().setVisibility(View.INVISIBLE);
        } else {
            //  长度为0
            if (bean.result.items.size() == 0) {
                activity.emptyPage.showNoData();

                activity.getRefreshLayout().setVisibility(View.INVISIBLE);
            } else {

                activity.emptyPage.hideAll();

                activity.getRefreshLayout().setVisibility(View.VISIBLE);
            }
        }

    }
}
