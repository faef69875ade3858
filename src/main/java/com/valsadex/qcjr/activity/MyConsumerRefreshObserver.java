/*
 * Handles the reply to a pull-down refresh of the consumer list. Status "100" resets the page to
 * 1, replaces consumerList with the returned items, reports success, refreshes the adapter and
 * turns pull-up back on. Status "101" toasts the server's error text and reports failure. Any
 * other status does nothing.
 */
package com.valsadex.qcjr.activity;

import android.widget.Toast;

import com.google.gson.Gson;
import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.model.MyConsumerBean;
import com.valsadex.qcjr.utils.LogUtils;

import rx.Observer;

class MyConsumerRefreshObserver
        implements Observer<HttpResult<MyConsumerBean>> {


    final MyConsumerActivity activity;

    MyConsumerRefreshObserver( MyConsumerActivity activity ) {
        this.activity = activity;
    }


    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

        // On a network error the pull-down is closed through refreshFailed.
        activity.refreshFailed();

        LogUtils.log( "MyConsumerActivity", "下拉  onError  " + e.getMessage() );
    }

    @Override
    public void onNext(HttpResult<MyConsumerBean> bean) {

        this.handleRefreshResult( bean );
    }

    public void handleRefreshResult(HttpResult<MyConsumerBean> bean) {

        switch (bean.status) {
            case "100":
                // In this branch, clearing before adding makes the list hold only this first page,
                // dropping rows appended by earlier load-more replies.
                LogUtils.log( "MyConsumerActivity", "下拉 成功  " + new Gson().toJson( bean ) );


                // 设置下拉页数为1
                activity.inputBean.page = 1;

                // 清空消费者列表
                activity.consumerList.clear();

                // 加入消费者列表
                activity.consumerList.addAll( bean.result.items );

                // refreshSucceeded is called before notifyDataSetChanged here, the reverse of the
                // monthly statement refresh observer.
                activity.refreshSucceeded();

                // 刷新列表
                activity.adapter.notifyDataSetChanged();

                // 设置可以上拉
                activity.listView.setCanUp( true );

                break;

            case "101":


                Toast.makeText( activity, bean.error, Toast.LENGTH_SHORT ).show();

                activity.refreshFailed();

                LogUtils.log( "MyConsumerActivity", "下拉 失败  " + bean.error );

                break;
        }
    }
}
