package com.valsadex.qcjr.activity;

import android.view.View;

/**
 * 商品界面点击搜索事件
 */

class GoodsCopySearchClickListener implements View.OnClickListener {
    final GoodsActivityCopy activity;

    GoodsCopySearchClickListener(GoodsActivityCopy activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The popup closes before the search screen opens.
        activity.popupWindow.dismiss();
        activity.openActivity(SearchActivity.class);
    }
}
