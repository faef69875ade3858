/*
 * Toggles GoodsListActivity's floating button from the scroll position: hidden while the first
 * item is at the top, otherwise shown only when the list holds 15 or more items.
 */
package com.valsadex.qcjr.activity;

import android.view.View;
import android.widget.AbsListView;

class GoodsListFooterScrollListener implements AbsListView.OnScrollListener {
    final GoodsListActivity activity;

    GoodsListFooterScrollListener(GoodsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (firstVisibleItem == 0) {
            activity.floatButton.setVisibility(View.GONE);
        } else {

            // totalItemCount counts all adapter items, not just visible ones, so it grows as more
            // pages load.
            if (totalItemCount >= 15) {
                activity.floatButton.setVisibility(View.VISIBLE);
            } else {
                activity.floatButton.setVisibility(View.GONE);
            }
        }
    }
}
