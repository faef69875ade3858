/*
 * Applies a pull-to-refresh result to the order list screen, replacing the list rather than
 * extending it. On status "100" it resets the page to 1 and stores returnMoney as totalAmount. It
 * re-enables pull-up for the current tab and the list, swaps the new items into currentOrders and
 * shows the formatted total only on tab 0. Status "101" shows the error and reports failure, and
 * so does a transport error.
 */
package com.valsadex.qcjr.activity;

import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.model.ShopsOrderListBean;
import com.valsadex.qcjr.utils.LogUtils;
import com.valsadex.qcjr.utils.MoneyFormatUtils;

import java.util.ArrayList;

import rx.Observer;

class ShopsOrderListRefreshCallback implements Observer<HttpResult<ShopsOrderListBean>> {


    final ShopsOrderListActivity activity;



    ShopsOrderListRefreshCallback(ShopsOrderListActivity shopsOrderListActivity) {
        this.activity = shopsOrderListActivity;


    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        activity.refreshFailed();
        LogUtils.log("ShopsOrderListActivity", "下拉  onError  "+e.getMessage());
    }

    @Override
    public void onNext(HttpResult<ShopsOrderListBean> result) {
        LogUtils.log("ShopsOrderListActivity", "下拉成功  "+new Gson().toJson(result));
        switch (result.status){
            case  "100":
                LogUtils.log("ShopsOrderListActivity", "下拉成功");
                // Resetting to 1 restarts the count that the load-more callback raises on each
                // successful page.
                activity.requestInput.page = 1;
                activity.totalAmount = result.result.returnMoney;
                // There is no default branch: other types leave both flags unchanged, but the
                // list's pull-up is still turned on below.
                switch (activity.currentType){
                    case 0:
                        activity.noCompleteCanUp =true;
                        break;
                    case 1:
                        activity.hasCompleteCanUp =true;
                        break;

                }
                //后面设置  可上拉(上拉的时候在设置不可上拉)
              activity.listView.setCanUp(true);
                // The list is created on first use, then cleared and refilled in place, so every
                // reference to this same list object sees the new items.
                if(activity.currentOrders==null){
                    activity.currentOrders  = new ArrayList<>();
                }
                activity.currentOrders.clear();
                activity.currentOrders.addAll(result.result.items);
                // Unlike the load-more path, adapter has no null check here, so it must exist
                // before the first refresh succeeds.
                activity. adapter.notifyDataSetChanged();
                if(activity.currentType == 0){
                    activity.allGetLayout.setVisibility(View.VISIBLE);
                    activity.allGetText.setText("回款 ¥ "+ MoneyFormatUtils.format(Double.valueOf(result.result.returnMoney)));
                }else{
                    activity.allGetLayout.setVisibility(View.GONE);
                }
                activity. refreshSucceeded();
                activity. noCompleteTab.setClickable(true);
                activity. hasCompleteTab.setClickable(true);
                break;
            case  "101":
                LogUtils.log("ShopsOrderListActivity", "下拉失败"+result.error);
                Toast.makeText(activity, result.error, Toast.LENGTH_SHORT).show();
                activity. refreshFailed();
                break;
        }
    }
}
