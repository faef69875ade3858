/*
 * Hides GoodsListActivity's floating button while the first item is at the top, and otherwise
 * shows it only when at least 15 items are loaded, so short lists never show it.
 */
package com.valsadex.qcjr.activity;

import android.view.View;
import android.widget.AbsListView;

class GoodsListScrollListener implements AbsListView.OnScrollListener {
    final GoodsListActivity activity;

    GoodsListScrollListener(GoodsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }


    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // This runs on every scroll callback, so the visibility is set afresh each time rather
        // than tracked.
        if (firstVisibleItem == 0) {
            activity.floatButton.setVisibility(View.GONE);
        } else {

            if (totalItemCount >= 15) {
                activity.floatButton.setVisibility(View.VISIBLE);
            } else {
                activity.floatButton.setVisibility(View.GONE);
            }

        }
    }
}
