/*
 * Loads the order filter options for OrderListActivity. On status "100" it stores the response on
 * the activity, builds a new OrderFilterAdapter over its items, attaches it to the filter list and
 * pre-checks the first option. Status "101" logs and toasts the error, and transport errors are
 * only logged.
 */
package com.valsadex.qcjr.activity;

import android.widget.Toast;

import com.valsadex.qcjr.adapter.OrderFilterAdapter;
import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.model.OrderSearchBean;
import com.valsadex.qcjr.utils.LogUtils;

class OrderSearchSubscriber implements rx.Observer {
    final OrderListActivity activity;

    OrderSearchSubscriber(OrderListActivity activity) {
        this.activity = activity;
    }

    public void handleOrderSearchResult(HttpResult<OrderSearchBean> result) {
        switch (result.status) {
            case "100":
                activity.searchBean = result.result;
                // A null result still overwrites searchBean with null before stopping. After that
                // the check-item listener ignores taps.
                if (activity.searchBean == null) break;
                // A new adapter is built on every successful response, replacing any earlier one
                // on the filter list.
                activity.filterAdapter = new OrderFilterAdapter(activity.searchBean.items,
                        activity);
                activity.filterListView.setAdapter(activity.filterAdapter);
                if (activity.searchBean != null && activity.searchBean.items != null && activity
                        .searchBean.items.size() > 0) {
                    // Only the first item is set checked; the others keep whatever isChecked value
                    // the response gave them.
                    activity.searchBean.items.get(0).isChecked = true;
                    activity.filterAdapter.notifyDataSetChanged();

                }
                LogUtils.log("ShopsOrderListActivity", "订单筛选条件  请求成功 " + new com.google.gson.Gson().toJson(result));
                LogUtils.log("OrderListActivity", "订单筛选条件  请求成功 " + new com.google.gson.Gson()
                        .toJson(result));

                break;
            case "101":
                LogUtils.log("OrderListActivity", "订单筛选条件  请求失败 " + result.error);
                Toast.makeText(activity, result.error, Toast.LENGTH_SHORT).show();
                break;

            default:
                break;
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        LogUtils.log("OrderListActivity", "订单筛选条件  onError " + e.getMessage());
    }

    @Override
    public void onNext(Object o) {
        handleOrderSearchResult((HttpResult<OrderSearchBean>) o);
    }
}
