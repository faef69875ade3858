/*
 * Handles the search action from the store screen's search box, reached through
 * StoreSearchEditorActionListener, whose activity field it reads. Non-empty text hides the soft
 * keyboard, restores the price bar and divider, hides the no-data page, shows the refresh
 * container for the current view mode and starts activity.searchGoods with the text. Empty text
 * only shows a toast and logs.
 */
package com.valsadex.qcjr.activity;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.valsadex.qcjr.utils.LogUtils;

class SearchSubmitListener implements TextView.OnEditorActionListener{

    final StoreSearchEditorActionListener searchListener;

    SearchSubmitListener(final StoreSearchEditorActionListener searchEditorActionListener){
        this.searchListener = searchEditorActionListener;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        //点击搜索进行家输入是否为空判断
        if (searchListener.activity.searchEdit.getText().toString().length()!=0) {
            //隐藏输入法
            if (searchListener.activity.getCurrentFocus() != null) {
                InputMethodManager manager = ((InputMethodManager)
                        searchListener.activity
                                .getSystemService(Activity.INPUT_METHOD_SERVICE));
                manager
                        .hideSoftInputFromWindow(searchListener.activity.getCurrentFocus()
                                .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            searchListener.activity.salePriceLayout.setVisibility(View.VISIBLE);
            searchListener.activity.dividerView.setVisibility(View.VISIBLE);
            searchListener.activity.noDataPage.hideAll();
            // refreshViewMode 1 shows refreshLayout; any other value shows gridRefreshLayout, so
            // exactly one is visible.
            if (searchListener.activity.refreshViewMode == 1) {
                searchListener.activity.refreshLayout.setVisibility(View.VISIBLE);
                searchListener.activity.gridRefreshLayout.setVisibility(View.GONE);
            } else {
                searchListener.activity.refreshLayout.setVisibility(View.GONE);
                searchListener.activity.gridRefreshLayout.setVisibility(View.VISIBLE);
            }
            //搜索
            searchListener.activity.searchGoods(searchListener.activity.searchEdit
                    .getText().toString());
        } else {
            Toast.makeText(searchListener.activity, "输入不能为空", Toast.LENGTH_SHORT)
                    .show();
            LogUtils.log(StoreActivity.TAG, "输入不能为空");
        }
        // Both branches return false, so the action is reported as not consumed.
        return false;
    }
}
