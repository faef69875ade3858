/*
 * Handles a load-more reply for the consumer order tabs. On status "100" it advances the page,
 * appends the current tab's orders and, once a page comes back short, turns off further pull-up
 * for that tab. Status "101" and stream errors report the load as failed. The two tabs are made
 * clickable again only on the success path.
 */
package com.valsadex.qcjr.activity;

import android.widget.Toast;

import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.model.SellerGetConsumerBean;
import com.valsadex.qcjr.model.SellerGetConsumerBean.OrderBean;
import com.valsadex.qcjr.utils.LogUtils;

import java.util.List;

import rx.Observer;

class SellerGetConsumerDetailActivityLoadMoreCallback implements Observer<HttpResult<SellerGetConsumerBean>> {
    final SellerGetConsumerDetailActivity activity;

    SellerGetConsumerDetailActivityLoadMoreCallback(SellerGetConsumerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        activity.loadMoreFailed();
        LogUtils.log("SellerGetConsumerDetailActivity", "上拉  onError  " + e.getMessage());
    }

    @Override
    public void onNext(HttpResult<SellerGetConsumerBean> result) {
        switch (result.status) {
            case "100":
                // The page is advanced before the items are checked, so even a short last page
                // moves it on by one.
                activity.requestInput.page++;
                // currentType 0 reads unfinishList; any other value reads finishList.
                List<OrderBean> items = (activity.currentType == 0 ? result.result.unfinishList : result.result.finishList);
                activity.currentOrders.addAll(items);
                activity.adapter.notifyDataSetChanged();
                // 不足一页视为最后一页
                if (items.size() < 10) {
                    if (activity.currentType == 0) {
                        activity.noCompleteCanUp = false;
                    } else {
                        activity.hasCompleteCanUp = false;
                    }
                    // The per-tab flag records the end for that tab, while setCanUp changes the
                    // shared list view at once.
                    activity.listView.setCanUp(false);
                }
                activity.loadMoreSucceeded();
                activity.noCompleteTab.setClickable(true);
                activity.hasCompleteTab.setClickable(true);
                break;
            case "101":
                Toast.makeText(activity, result.error, Toast.LENGTH_SHORT).show();
                activity.loadMoreFailed();
                break;
        }
    }
}
