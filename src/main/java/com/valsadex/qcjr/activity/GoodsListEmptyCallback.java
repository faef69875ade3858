/*
 * Puts GoodsListActivity back into its content state after a list result. When the goods list came
 * back empty, it hides the sort bar, divider and both refresh layouts and shows the no-data page
 * instead. A set goods category gives the empty-category text; otherwise the search-not-found text
 * is shown.
 */
package com.valsadex.qcjr.activity;

import android.view.View;

import com.valsadex.qcjr.R;
import com.valsadex.qcjr.model.GoodsAndShopListResultBean;
import com.valsadex.qcjr.model.HttpResult;

import rx.functions.Action1;

class GoodsListEmptyCallback implements Action1 {
    final GoodsListActivity activity;

    GoodsListEmptyCallback(GoodsListActivity activity) {
        this.activity = activity;
}

    public void handleResult(HttpResult<GoodsAndShopListResultBean> result) {

        // Both overlay pages are hidden first, so a previous loading or no-data state does not
        // stay on top of the new result.
        activity.loadingPage.hideAll();
        activity.noDataPage.hideAll();
        activity.contentLayout.setVisibility(View.VISIBLE);
        activity.salePriceLayout.setVisibility(View.VISIBLE);
        activity.lineView.setVisibility(View.VISIBLE);

        if (result.result.goodsList.size() == 0) {
            activity.salePriceLayout.setVisibility(View.GONE);
            activity.lineView.setVisibility(View.GONE);
            activity.refreshLayout.setVisibility(View.GONE);
            activity.gridRefreshLayout.setVisibility(View.GONE);

            if (activity.goodsClassify!=null&&activity.goodsClassify.cateId.length() >= 0) {
                activity.noDataPage.setNoDataContent("该分类暂无商品", R.drawable.icon_shop_nodata);
                activity.noDataPage.showNoData();
            } else {
                activity.noDataPage.setNoDataContent("您搜索的商品不存在", R.drawable.icon_shop_nodata);
                activity.noDataPage.showNoData();

            }

        }
    }

    @Override
    public void call(Object result) {
        handleResult((HttpResult) result);
    }
}
