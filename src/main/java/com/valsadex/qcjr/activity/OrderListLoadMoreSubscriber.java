/*
 * Handles one pull-up page of orders for OrderListActivity. Status "100" advances the query page,
 * appends the items, and judges from the page size whether more pages may follow, recording that
 * per tab and on the list view. It then ends the load as succeeded and makes both tab views
 * clickable. Status "101" toasts the error and ends the load as failed, and a transport error ends
 * it as failed too.
 */
package com.valsadex.qcjr.activity;

import android.widget.Toast;

import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.model.OrderListForBuyerBean;
import com.valsadex.qcjr.utils.LogUtils;

class OrderListLoadMoreSubscriber implements rx.Observer {
    final OrderListActivity activity;

    OrderListLoadMoreSubscriber(OrderListActivity activity) {
        this.activity = activity;
    }

    public void handleOrderListResult(HttpResult<OrderListForBuyerBean> result) {
        LogUtils.log("OrderListActivity", "上拉  bean  " + new com.google.gson.Gson().toJson(result));
        switch (result.status) {
            case "100":
                // The page moves forward only on success; a failed load leaves the counter
                // unchanged.
                activity.queryInput.page++;
                LogUtils.log("OrderListActivity", "上拉成功");
                activity.orderItems.addAll(result.result.items);
                if (activity.orderAdapter != null) {
                    activity.orderAdapter.notifyDataSetChanged();
                }
                // Fewer than 10 items is taken as the last page. For example, 7 items turn pull-up
                // off and clear the current tab's flag. Exactly 10 keeps pull-up on, even if
                // nothing follows.
                if (result.result.items.size() < 10) {
                    // Only tabs 0 and 1 have flags; any other currentTab value just disables
                    // pull-up.
                    switch (activity.currentTab) {
                        case 0:
                            activity.canScrollNoComplete = false;
                            break;
                        case 1:
                            activity.canScrollHasComplete = false;
                            break;
                    }
                    activity.orderListView.setCanUp(false);

                } else {
                    activity.orderListView.setCanUp(true);
                }
                activity.loadMoreSucceeded();
                // Both tab views are set clickable only on this success path.
                activity.noCompleteTabView.setClickable(true);
                activity.hasCompleteTabView.setClickable(true);


                break;
            case "101":
                LogUtils.log("OrderListActivity", "上拉失败");
                Toast.makeText(activity, result.error, Toast.LENGTH_SHORT).show();
                activity.loadMoreFailed();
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
        activity.loadMoreFailed();
        LogUtils.log("OrderListActivity", "上拉  onError  " + e.getMessage());
    }

    @Override
    public void onNext(Object o) {
        handleOrderListResult((HttpResult<OrderListForBuyerBean>) o);
    }
}
