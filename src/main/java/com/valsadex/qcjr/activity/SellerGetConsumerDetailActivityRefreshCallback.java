/*
 * Handles a pull-down refresh reply for the consumer order tabs. On status "100" it sets the page
 * to 1, re-enables pull-up for the current tab and the list view, and replaces currentOrders with
 * that tab's orders. Status "101" and stream errors report the refresh as failed. The tabs are
 * made clickable again only on success.
 */
package com.valsadex.qcjr.activity;

import android.widget.Toast;

import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.model.SellerGetConsumerBean;
import com.valsadex.qcjr.utils.LogUtils;

import rx.Observer;

class SellerGetConsumerDetailActivityRefreshCallback implements Observer<HttpResult<SellerGetConsumerBean>> {
    final SellerGetConsumerDetailActivity activity;

    SellerGetConsumerDetailActivityRefreshCallback(SellerGetConsumerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        activity.refreshFailed();
        LogUtils.log("SellerGetConsumerDetailActivity", "下拉  onError  " + e.getMessage());
    }

    @Override
    public void onNext(HttpResult<SellerGetConsumerBean> result) {
        switch (result.status) {
            case "100":
                // Reset to 1 here; load-more adds one after each successful page.
                activity.requestInput.page = 1;
                // Only types 0 and 1 reset a tab flag; any other value still turns pull-up back on
                // for the list view below.
                switch (activity.currentType) {
                    case 0:
                        activity.noCompleteCanUp = true;
                        break;
                    case 1:
                        activity.hasCompleteCanUp = true;
                        break;
                }
                activity.listView.setCanUp(true);
                // Clearing before adding makes a refresh drop every page loaded so far.
                activity.currentOrders.clear();
                // currentType 0 reads unfinishList; any other value reads finishList.
                activity.currentOrders.addAll((activity.currentType == 0 ? result.result.unfinishList : result.result.finishList));
                activity.adapter.notifyDataSetChanged();
                activity.refreshSucceeded();
                activity.noCompleteTab.setClickable(true);
                activity.hasCompleteTab.setClickable(true);
                break;
            case "101":
                Toast.makeText(activity, result.error, Toast.LENGTH_SHORT).show();
                activity.refreshFailed();
                break;
        }
    }
}
