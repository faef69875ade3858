/*
 * Handles the reply to a load-more request for the consumer list. Status "100" advances the page,
 * appends the items, reports success and then refreshes the adapter. Status "101" toasts the error
 * and reports failure, which onError also does, without the toast. Any other status does nothing.
 */
package com.valsadex.qcjr.activity;

import android.widget.Toast;

import com.google.gson.Gson;
import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.model.MyConsumerBean;
import com.valsadex.qcjr.utils.LogUtils;

import rx.Observer;

/**
 * 描述:
 * 上拉加载更多的观察者
 */
class MyConsumerLoadMoreObserver
        implements Observer<HttpResult<MyConsumerBean>> {


    final MyConsumerActivity activity;

    MyConsumerLoadMoreObserver(MyConsumerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

        activity.loadMoreFailed();

        LogUtils.log("MyConsumerActivity", "下拉  onError  " + e.getMessage());
    }

    @Override
    public void onNext(HttpResult<MyConsumerBean> bean) {

        this.handleLoadMoreResult(bean);
    }


    public void handleLoadMoreResult(HttpResult<MyConsumerBean> bean) {

        switch (bean.status) {
            case "100":
                // Only this branch raises the page counter, so a failed load-more keeps the same
                // page number for the next try.
                LogUtils.log("MyConsumerActivity", "下拉 成功  " + new Gson().toJson(bean));

                // 设置页数
                activity.inputBean.page = activity.inputBean.page + 1;

                // 加入列表
                activity.consumerList.addAll(bean.result.items);

                activity.loadMoreSucceeded();

                // 刷新列表
                activity.adapter.notifyDataSetChanged();

                // 设置可上拉
                if (bean.result.items.size() < 10) {
                    // Pull-up turns off when fewer than 10 items arrive, say 4. Nothing here turns
                    // it back on, so a full page of 10 leaves it as the refresh observer set it.
                    activity.listView.setCanUp(false);
                }

                break;

            case "101":

                Toast.makeText(activity, bean.error, Toast.LENGTH_SHORT).show();

                activity.loadMoreFailed();

                LogUtils.log("MyConsumerActivity", "下拉 失败  " + bean.error);
                break;
        }
    }


}
