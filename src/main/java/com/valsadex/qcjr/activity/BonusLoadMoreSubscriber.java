/*
 * Observer for the load-more request of BonusActivity; every effect goes through the activity's
 * shared fields (inputBean, items, adapter, listView) and its loadMoreSucceeded and loadMoreFailed
 * callbacks.
 */
package com.valsadex.qcjr.activity;

import android.widget.Toast;

import com.valsadex.qcjr.model.BonusBean;
import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.utils.LogUtils;

/**
 * Load-more twin of BonusResultSubscriber: on "100" appends the page and bumps the request page.
 */
class BonusLoadMoreSubscriber implements rx.Observer {
    final BonusActivity activity;

    BonusLoadMoreSubscriber(BonusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // A transport failure ends the load-more the same way a "101" status does, so the list's
        // loading state is closed in both cases.
        activity.loadMoreFailed();
        LogUtils.log("BonusActivity", " onError " + e.getMessage());
    }

    @Override
    public void onNext(Object o) {
        HttpResult<BonusBean> result = (HttpResult<BonusBean>) o;
        // Only "100" and "101" are handled; any other status makes no call at all.
        switch (result.status) {
            case "100":
                // The page counter moves only after a page has really arrived, so a failed
                // load-more asks for the same page again next time.
                activity.inputBean.page++;
                activity.items.addAll(result.result.items);
                activity.adapter.notifyDataSetChanged();
                // Pull-up stays on only when exactly a full page came back: with pageCount 10, 10
                // items keep it on and 7 turn it off.
                activity.listView.setCanUp(result.result.items.size() == activity.inputBean.pageCount);
                activity.loadMoreSucceeded();
                break;
            case "101":
                activity.loadMoreFailed();
                Toast.makeText(activity, result.error, Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
