/*
 * Handles the reply to a load-more request for the monthly statement list. On status "100" it
 * advances the activity's page counter, appends the new items to statementItems, refreshes the
 * adapter and keeps pull-up on only when a full page of 10 arrived. On "101" or a thrown error it
 * reports failure through loadMoreFailed. Any other status changes nothing beyond the log line.
 */
package com.valsadex.qcjr.activity;

import android.widget.Toast;

import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.model.MonthlyStatementBean;
import com.valsadex.qcjr.utils.LogUtils;

import rx.Observer;

/**
 * 描述:上拉刷新
 */
class MonthlyStatementLoadMoreObserver
        implements Observer<HttpResult<MonthlyStatementBean>> {



    final MonthlyStatementActivity activity;

    MonthlyStatementLoadMoreObserver(MonthlyStatementActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

        activity.loadMoreFailed();

        LogUtils.log("MonthlyStatementActivity", "下拉  onError  " + e.getMessage());

    }


    @Override
    public void onNext(HttpResult<MonthlyStatementBean> bean) {

        this.handleLoadMoreResult(bean);
    }


    public void handleLoadMoreResult(HttpResult<MonthlyStatementBean> bean) {


        LogUtils.log("MonthlyStatementActivity", "下拉  bean  " + new com.google.gson.Gson().toJson(bean));

        switch (bean.status) {
            case "100":


                // The page moves forward only on success, so a failed request keeps the same page
                // number for the next try.
                activity.inputBean.page = activity.inputBean.page + 1;


                LogUtils.log("MonthlyStatementActivity", "上拉成功");

                activity.statementItems.addAll(bean.result.items);

                if (activity.adapter != null) {
                    activity.adapter.notifyDataSetChanged();
                }


                // Fewer than 10 items is taken as the last page: 7 items turn pull-up off, 10 keep
                // it on.
                if (bean.result.items.size() < 10) {

                    activity.listView.setCanUp(false);

                } else {
                    activity.listView.setCanUp(true);
                }

                activity.loadMoreSucceeded();


                break;

            case "101":

                LogUtils.log("MonthlyStatementActivity", "下拉失败" + bean.error);

                Toast.makeText(activity, bean.error, Toast.LENGTH_SHORT).show();

                activity.loadMoreFailed();

                break;
        }
    }
}
