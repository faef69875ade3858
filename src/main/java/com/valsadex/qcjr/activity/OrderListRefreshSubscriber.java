/*
 * Handles a pull-to-refresh reply for the order list. On status "100" it replaces orderItems with
 * the new items and notifies the adapter, calls refreshSucceeded, and makes both tabs clickable
 * again. On "101" or a stream error it calls refreshFailed.
 */
package com.valsadex.qcjr.activity;

import android.widget.Toast;

import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.model.OrderListForBuyerBean;
import com.valsadex.qcjr.utils.LogUtils;

import rx.Observer;

class OrderListRefreshSubscriber implements Observer {
    final OrderListActivity activity;

    OrderListRefreshSubscriber(OrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
activity. refreshFailed();
        LogUtils.log("OrderListActivity", "下拉  onError  " + e.getMessage());
    }

    @Override
    public void onNext(Object o) {
        handleOrderListResult((HttpResult<OrderListForBuyerBean>) o);
    }

    public void handleOrderListResult(HttpResult<OrderListForBuyerBean> bean) {
        LogUtils.log("OrderListActivity", "下拉  bean  " + new com.google.gson.Gson().toJson(bean));
        switch (bean.status) {
            case "100":
                LogUtils.log("OrderListActivity", "下拉成功");
                // The refreshed list is the first page, so paging restarts at 1.
                activity. queryInput.page = 1;
                // Only the flag of the current tab is re-enabled. For tab 0 or 1 the other tab's
                // flag keeps its value, and any other tab index sets neither flag.
                switch (activity.currentTab) {
                    case 0:
                        activity.canScrollNoComplete = true;
                        break;
                    case 1:
                        activity.canScrollHasComplete = true;
                        break;
                    default:
                        break;
                }
                activity. orderListView.setCanUp(true);
                // The same list object is cleared and refilled rather than replaced, and the
                // adapter is notified only if it already exists.
                activity. orderItems.clear();
                activity. orderItems.addAll(bean.result.items);
                if (activity. orderAdapter != null) {
                    activity. orderAdapter.notifyDataSetChanged();
                }
                activity. refreshSucceeded();
                // The tabs are made clickable again only on success. A failed refresh leaves their
                // clickability as it was.
                activity. noCompleteTabView.setClickable(true);
                activity. hasCompleteTabView.setClickable(true);
                break;
            case "101":
                LogUtils.log("OrderListActivity", "下拉失败" + bean.error);
                Toast.makeText(activity, bean.error, Toast.LENGTH_SHORT).show();
                activity. refreshFailed();
                break;
            default:
                break;
        }
    }
}
