/*
 * Applies the result of a load-more request to the order list screen. On status "100" it advances
 * the page counter and appends the new items to currentOrders. When fewer than 10 items come back,
 * it also turns off pulling up for the current tab. It then updates the returnMoney row and
 * re-enables both tabs. On status "101" it shows the server error and reports failure, and a
 * transport error also reports failure.
 */
package com.valsadex.qcjr.activity;

import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.model.ShopsOrderListBean;
import com.valsadex.qcjr.utils.LogUtils;

import rx.Observer;

class ShopsOrderListLoadMoreCallback  implements Observer<HttpResult<ShopsOrderListBean>> {


    final ShopsOrderListActivity activity;

    ShopsOrderListLoadMoreCallback(ShopsOrderListActivity shopsOrderListActivity) {
        this.activity = shopsOrderListActivity;

    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        activity.loadMoreFailed();
        LogUtils.log("ShopsOrderListActivity", "上拉  onError  "+e.getMessage());
    }

    @Override
    public void onNext(HttpResult<ShopsOrderListBean> result) {
        LogUtils.log("ShopsOrderListActivity", "上拉成功  "+new Gson().toJson(result));
        switch (result.status){
            case  "100":
                LogUtils.log("ShopsOrderListActivity", "上拉成功");
                // The page advances before the item check, so an empty successful page still moves
                // the counter on.
                activity.requestInput.page++;

                if(result.result.items.size()>0){
                    activity.currentOrders.addAll(result.result.items);
                    if(activity. adapter!=null){
                        activity. adapter.notifyDataSetChanged();
                    }
                }
                // A batch under 10 is taken as the last page: 7 items are appended, then the tab's
                // flag and the list's pull-up are cleared. Exactly 10 leaves pull-up on, so one
                // more request may return 0 items.
                if(result.result.items.size()<10){
                    // Types 0 and 1 each have their own flag; any other type changes neither flag
                    // but still turns off the list's pull-up.
                    switch (activity.currentType){
                        case 0:
                            activity.noCompleteCanUp =false;
                            break;
                        case 1:
                            activity.hasCompleteCanUp=false;
                            break;

                        default:
                            break;

                    }

                    activity.listView.setCanUp(false);
                }
                if(activity.currentType == 0){
                    activity.allGetLayout.setVisibility(View.VISIBLE);
                    // The raw returnMoney value is printed here, while the refresh path formats it
                    // with MoneyFormatUtils.
                    activity.allGetText.setText("回款 ¥ "+result.result.returnMoney);
                }else{
                    activity.allGetLayout.setVisibility(View.GONE);
                }
                activity. loadMoreSucceeded();
                activity. noCompleteTab.setClickable(true);
                activity. hasCompleteTab.setClickable(true);
                break;
            // Any status other than "100" or "101" matches no case and changes nothing, so tabs
            // and loading state stay as they were.
            case  "101":
                LogUtils.log("ShopsOrderListActivity", "上拉失败"+result.error);
                Toast.makeText(activity, result.error, Toast.LENGTH_SHORT).show();
                activity. loadMoreFailed();
                break;
        }
    }
}
