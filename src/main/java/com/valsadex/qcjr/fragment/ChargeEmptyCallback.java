/*
 * Decides between the category content and the "no data" page from a category reply. The page is
 * first reset to show content, and then hidden again only when the reply has no items.
 */
package com.valsadex.qcjr.fragment;

import android.view.View;

import com.valsadex.qcjr.model.GoodsClassifyBean;
import com.valsadex.qcjr.model.HttpResult;

/**
 * 查询右边列表的回调,处理一下"暂无数据"
 *
 */
class ChargeEmptyCallback implements rx.functions.Action1 {
    final ChargeFragment fragment;

    ChargeEmptyCallback(ChargeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The reset runs for every reply whatever its status, and result.result must be non-null
     * because its items are read directly.
     */
    public void handleLeftCategoriesState(HttpResult<GoodsClassifyBean> result) {
        fragment.otherPage.hideAll();
        fragment.contentLayout.setVisibility(View.VISIBLE);
        fragment.childList.setVisibility(View.VISIBLE);
        // For example, 0 items shows "no data" and sets the content to GONE; 4 items keeps the
        // content visible.
        if (result.result.items.size() == 0) {
            fragment.otherPage.showNoData();
            fragment.contentLayout.setVisibility(View.GONE);

        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void call(Object result) {
        handleLeftCategoriesState((HttpResult<GoodsClassifyBean>) result);
    }
}
