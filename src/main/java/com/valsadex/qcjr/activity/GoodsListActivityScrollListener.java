/*
 * Shows GoodsListActivityCopy's floating button only when the list is scrolled past its first item
 * and holds at least 15 items; at the top, or with fewer items, it is hidden.
 */
package com.valsadex.qcjr.activity;

import android.view.View;
import android.widget.AbsListView;

class GoodsListActivityScrollListener implements AbsListView.OnScrollListener {
    final GoodsListActivityCopy activity;
    GoodsListActivityScrollListener(GoodsListActivityCopy activity) {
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

            // For example, 14 loaded items with the third item at the top still hide the button.
            if (totalItemCount >= 15) {
                activity.floatButton.setVisibility(View.VISIBLE);
            } else {
                activity.floatButton.setVisibility(View.GONE);
            }

        }
    }
}
