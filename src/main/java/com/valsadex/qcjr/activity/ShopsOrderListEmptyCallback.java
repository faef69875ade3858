/*
 * Switches the order list screen between its empty state and its tab bar, based on a response. A
 * null result or an empty items list shows the no-data page and makes the tab bar INVISIBLE, which
 * keeps its space. Any item at all hides the empty page and shows the tabs.
 */
package com.valsadex.qcjr.activity;

import android.view.View;

import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.model.ShopsOrderListBean;

import rx.functions.Action1;

class ShopsOrderListEmptyCallback  implements Action1<HttpResult<ShopsOrderListBean>> {


    final ShopsOrderListActivity activity;
    ShopsOrderListEmptyCallback(ShopsOrderListActivity shopsOrderListActivity) {
        this.activity = shopsOrderListActivity;

    }

    @Override
    public void call(HttpResult<ShopsOrderListBean> result) {
           updateEmptyState(result);

    }

    void updateEmptyState(HttpResult<ShopsOrderListBean> result){
        // The response itself must be non-null, and a non-null result must carry a non-null items
        // list.
        if(result.result == null){

            //显示无数据页面
            activity. emptyPage.showNoData();
            //隐藏tab栏
            activity.tabLayout.setVisibility(View.INVISIBLE);
        }else{
            if(result.result.items.size()==0){
                //显示无数据页面
                activity.emptyPage.showNoData();
                //隐藏tab栏
                activity.tabLayout.setVisibility(View.INVISIBLE);
            }else{
                //隐藏无数据页面
                activity.emptyPage.hideAll();
                //显示tab栏
                activity.tabLayout.setVisibility(View.VISIBLE);
            }
        }

    }
}
