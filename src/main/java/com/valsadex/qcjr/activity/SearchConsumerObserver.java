/*
 * Applies a consumer search reply. Status "100" replaces consumerList with the returned items and
 * refreshes the adapter. Status "101" shows the server error, other statuses are dropped, and
 * stream errors are only logged.
 */
package com.valsadex.qcjr.activity;

import android.widget.Toast;

import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.model.MyConsumerBean;
import com.valsadex.qcjr.utils.LogUtils;

import rx.Observer;

class SearchConsumerObserver implements Observer<HttpResult<MyConsumerBean>> {
    final SearchConsumerActivity activity;

    SearchConsumerObserver(SearchConsumerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.log("SearchConsumerActivity", "onError " + e.getMessage());
    }

    @Override
    public void onNext(HttpResult<MyConsumerBean> bean) {
        switch (bean.status) {
            case "100":
                // Clearing first makes each search replace the previous results rather than append
                // to them; an empty items list leaves the list empty.
                activity.consumerList.clear();
                activity.consumerList.addAll(bean.result.items);
                activity.adapter.notifyDataSetChanged();
                break;
            case "101":
                Toast.makeText(activity, bean.error, Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
