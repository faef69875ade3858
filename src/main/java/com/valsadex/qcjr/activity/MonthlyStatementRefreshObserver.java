/*
 * Handles the reply to a pull-down refresh of the monthly statement list. Status "100" replaces
 * statementItems with the returned items, resets the page to 1 and turns pull-up back on before
 * refreshing the adapter. Status "101" shows the server's error text in a toast and calls
 * refreshFailed. Any other status does nothing beyond the log line.
 */
package com.valsadex.qcjr.activity;

import android.widget.Toast;

import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.model.MonthlyStatementBean;
import com.valsadex.qcjr.utils.LogUtils;

import rx.Observer;

/**
 * 描述:月结对账单下拉的观察者
 * <p/>
 * 处理下拉的回调
 */
class MonthlyStatementRefreshObserver
        implements Observer<HttpResult<MonthlyStatementBean>> {


    final MonthlyStatementActivity activity;

    MonthlyStatementRefreshObserver(MonthlyStatementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

        // A failed pull-down still calls refreshFailed, the same call the "101" branch makes.
        activity.refreshFailed();

        LogUtils.log("MonthlyStatementActivity", "下拉  onError  " + e.getMessage());

    }


    @Override
    public void onNext(HttpResult<MonthlyStatementBean> bean) {

        this.handleRefreshResult(bean);

    }

    public void handleRefreshResult(HttpResult<MonthlyStatementBean> bean) {

        LogUtils.log("MonthlyStatementActivity", "下拉  bean  " + new com.google.gson.Gson().toJson(bean));

        switch (bean.status) {
            case "100":

                LogUtils.log("MonthlyStatementActivity", "下拉成功");

                // Clearing before adding replaces the old pages instead of appending to them, so
                // rows added by earlier pull-ups are dropped.
                activity.statementItems.clear();

                activity.statementItems.addAll(bean.result.items);

                activity.inputBean.page = 1;

                // Pull-up is turned back on even for a short first page; the load-more observer
                // turns it off again when fewer than 10 items arrive.
                activity.listView.setCanUp(true);

                if (activity.adapter != null) {
                    activity.adapter.notifyDataSetChanged();
                }

                activity.refreshSucceeded();

                break;

            case "101":

                LogUtils.log("MonthlyStatementActivity", "下拉失败" + bean.error);

                Toast.makeText(activity, bean.error, Toast.LENGTH_SHORT).show();

                activity.refreshFailed();

                break;
        }


    }
}
