/*
 * Receives the bonus-list response for BonusActivity and writes it into the activity's
 * package-visible fields and views. On status "100" it advances the page counter, replaces the
 * item list, updates both totals texts and the chart, and turns pull-up back on. On "101" it ends
 * the refresh as failed and toasts the server error, and any other status is ignored. A transport
 * error also ends the refresh as failed, then hides the content, loading, refresh and empty views.
 */
package com.valsadex.qcjr.activity;

import android.view.View;
import android.widget.Toast;

import com.valsadex.qcjr.model.BonusBean;
import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.utils.LogUtils;
import com.valsadex.qcjr.utils.MoneyFormatUtils;
import com.valsadex.qcjr.utils.SpUtils;

class BonusResultSubscriber implements rx.Observer {
    final BonusActivity activity;

    BonusResultSubscriber(BonusActivity activity) {
        this.activity = activity;
    }

    /**
     * Every branch touches views, so the observable must deliver on the main thread.
     */
    public void handleBonusResult(HttpResult<BonusBean> result) {
        LogUtils.log("BonusActivity", " result " + new com.google.gson.Gson().toJson(result));
        switch (result.status) {
            case "100":
                // The page is advanced even though the list below is cleared rather than appended
                // to. So the counter moves forward while the screen only ever holds this
                // response's items.
                activity.inputBean.page++;
                activity.integral = result.result.integral;
                activity.begin = result.result.begin;
                activity.scale = result.result.scale;
                // Clearing before addAll replaces the rows. If the response holds no items, the
                // list ends up empty.
                activity.items.clear();
                activity.items.addAll(result.result.items);
                activity.adapter.notifyDataSetChanged();
                activity.pointsText.setText("累计奖励额：¥" + MoneyFormatUtils.format(result.result.totalPoints));
                activity.accountText.setText("累计消费额：¥" + MoneyFormatUtils.format(result.result.totalAccount));
                // The chart gets the server total along with the value stored under INTEGRAL in
                // preferences.
                activity.showChart(result.result.totalPoints, SpUtils.getInstance(activity).getAmount(SpUtils.INTEGRAL));
                activity.listView.setCanUp(true);
                activity.refreshSucceeded();
                break;
            case "101":
                activity.refreshFailed();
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
        activity.refreshFailed();
        // All four regions are hidden, the empty view included, so after an error none of the list
        // area is shown.
        activity.contentLayout.setVisibility(View.GONE);
        activity.loadingView.setVisibility(View.GONE);
        activity.getRefreshLayout().setVisibility(View.GONE);
        activity.emptyView.setVisibility(View.GONE);
        LogUtils.log("BonusActivity", " onError " + e.getMessage());
    }

    @Override
    public void onNext(Object o) {
        // The cast only checks the raw HttpResult type; a payload of any other class throws
        // ClassCastException here.
        handleBonusResult((HttpResult<BonusBean>) o);
    }
}
