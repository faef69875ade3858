/*
 * Scroll listener for the store screen's back-to-top button: the button is hidden while the first
 * item is at the top, and otherwise shown only if the list has 15 or more items.
 */
package com.valsadex.qcjr.activity;

import android.view.View;
import android.widget.AbsListView;

/**
 * 回到顶部按钮
 */
class StoreScrollTopButtonListener implements AbsListView.OnScrollListener{

    final StoreActivity activity;

    StoreScrollTopButtonListener(final StoreActivity activity){
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        if (firstVisibleItem == 0) {
            activity.floatButton.setVisibility(View.GONE);
        } else {
            // With 14 items the button stays hidden at any scroll position; with 15 it appears
            // once the first visible item is no longer item 0.
            if (totalItemCount>=15){
                activity.floatButton.setVisibility(View.VISIBLE);
            }else {
                activity.floatButton.setVisibility(View.GONE);
            }
        }
    }
}
