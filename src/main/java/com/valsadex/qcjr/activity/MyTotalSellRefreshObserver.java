/*
 * Handles the reply to a pull-down refresh of the sales list. Status "100" updates the summary
 * through showSummary, raises the page counter by one, replaces totalSellList with the returned
 * items, refreshes the adapter and turns pull-up back on. Status "101" and onError both end in
 * refreshFailed, with a toast only for "101". Every reply is logged first.
 */
package com.valsadex.qcjr.activity;

import android.widget.Toast;

import com.google.gson.Gson;
import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.model.MyTotalSellBean;
import com.valsadex.qcjr.utils.LogUtils;

import rx.Observer;

class MyTotalSellRefreshObserver
        implements Observer<HttpResult<MyTotalSellBean>> {


    final MyTotalSellActivity activity;

    MyTotalSellRefreshObserver(MyTotalSellActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {


    }

    @Override
    public void onError(Throwable e) {

        activity.refreshFailed();

        LogUtils.log("MyTotalSellActivity", " pulDowntorefresh  onerror  " + e.getMessage());

    }

    @Override
    public void onNext(HttpResult<MyTotalSellBean> bean) {

        this.handleRefreshResult(bean);

    }

    public void handleRefreshResult(HttpResult<MyTotalSellBean> bean) {

        LogUtils.log("MyTotalSellActivity", " pulDowntorefresh  success  " + new Gson().toJson(bean));

        switch (bean.status) {
            case "100":

                //   设置 value
                activity.showSummary(bean.result);

                activity.inputBean.page = activity.inputBean.page + 1;

                // Clearing first makes the list hold only this reply's items, dropping anything
                // that earlier load-more replies appended.
                activity.totalSellList.clear();

                activity.totalSellList.addAll(bean.result.items);

                activity.adapter.notifyDataSetChanged();

                // 设置可以上拉
                activity.listView.setCanUp(true);

                activity.refreshSucceeded();

                break;

            case "101":

                Toast.makeText(activity, bean.error, Toast.LENGTH_SHORT).show();

                activity.refreshFailed();

                break;
        }


    }


}
