/*
 * Scroll listener that shows the store screen's floating button only when the list is scrolled
 * past its first item and holds at least 15 items.
 */
package com.valsadex.qcjr.activity;

import android.view.View;
import android.widget.AbsListView;

/**
 * 店铺列表view滑动监听
 */
class StoreListScrollListener implements AbsListView.OnScrollListener{

    final StoreActivity activity;

    StoreListScrollListener(final StoreActivity activity){
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // For example, first item 0 hides the button, first item 3 with 20 items shows it, and
        // first item 3 with 10 items hides it.
        if (firstVisibleItem == 0) {
            activity.floatButton.setVisibility(View.GONE);
        } else {
            if (totalItemCount>=15){
                activity.floatButton.setVisibility(View.VISIBLE);
            }else {
                activity.floatButton.setVisibility(View.GONE);
            }
        }
    }
}
