/*
 * Handles the reply to a load-more request for the sales list. Status "100" passes the result to
 * showSummary, advances the page, appends the items, refreshes the adapter and keeps pull-up on
 * only after a full page of 10. Status "101" and onError both end in loadMoreFailed. The whole
 * reply is logged first, whatever its status.
 */
package com.valsadex.qcjr.activity;

import android.widget.Toast;

import com.google.gson.Gson;
import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.model.MyTotalSellBean;
import com.valsadex.qcjr.utils.LogUtils;

import rx.Observer;

class MyTotalSellLoadMoreObserver
        implements Observer<HttpResult<MyTotalSellBean>> {


    final MyTotalSellActivity activity;

    MyTotalSellLoadMoreObserver( MyTotalSellActivity activity ) {
        this.activity = activity;
    }


    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

        activity.loadMoreFailed();

        LogUtils.log( "MyTotalSellActivity", " pulUptorefresh  onerror  " + e.getMessage() );
    }

    @Override
    public void onNext(HttpResult<MyTotalSellBean> bean) {

        this.handleLoadMoreResult( bean );

    }


    public void handleLoadMoreResult(HttpResult<MyTotalSellBean> bean) {

        LogUtils.log( "MyTotalSellActivity", " pulUptorefresh  success  " + new Gson().toJson( bean ) );

        switch (bean.status) {
            case "100":

                // 设置 value
                activity.showSummary( bean.result );


                activity.inputBean.page = activity.inputBean.page + 1;

                activity.totalSellList.addAll( bean.result.items );

                activity.adapter.notifyDataSetChanged();

                // A reply of 10 or more items keeps pull-up on, and fewer, such as 6, turns it
                // off, since a short page is taken as the last.
                if (bean.result.items.size() < 10) {
                    activity.listView.setCanUp( false );
                } else {
                    activity.listView.setCanUp( true );
                }
                activity.loadMoreSucceeded();
                break;

            case "101":

                Toast.makeText( activity, bean.error, Toast.LENGTH_SHORT ).show();

                activity.loadMoreFailed();

                break;
        }


    }
}
