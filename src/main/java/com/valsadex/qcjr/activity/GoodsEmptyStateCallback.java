/*
 * Resets the store screen to its content layout when a goods reply arrives. If the reply's goods
 * list is empty, it then hides the price bar, the divider, the bottom bar and both the list and
 * grid refresh containers, and shows a no-data page whose message depends on activity.shopSource.
 * As an RxJava Action1, call casts its argument to the goods reply type and forwards it.
 */
package com.valsadex.qcjr.activity;

import android.view.View;

import com.valsadex.qcjr.R;
import com.valsadex.qcjr.model.GoodsAndShopListResultBean;

import rx.functions.Action1;

class GoodsEmptyStateCallback implements Action1 {

    final StoreActivity activity;

    GoodsEmptyStateCallback(final StoreActivity activity) {
        this.activity = activity;
    }

    public void onGoodsLoadedWithEmptyCheck(com.valsadex.qcjr.model.HttpResult<GoodsAndShopListResultBean> result) {

        activity.loadingPage.hideAll();
        activity.noDataPage.hideAll();
        activity.contentView.setVisibility(View.VISIBLE);
        activity.salePriceLayout.setVisibility(View.VISIBLE);
        activity.dividerView.setVisibility(View.VISIBLE);

        //判断是否有商品数据
        if (result.result.goodsList.size() == 0) {

            activity.salePriceLayout.setVisibility(View.GONE);
            activity.dividerView.setVisibility(View.GONE);
            activity.bottomLayout.setVisibility(View.GONE);
            activity.refreshLayout.setVisibility(View.GONE);
            activity.gridRefreshLayout.setVisibility(View.GONE);

            // shopSource 0 shows the empty-shop message and 1 shows the shop-missing message; any
            // other value leaves the no-data page hidden with every list container gone.
            switch (activity.shopSource) {
                case 0:
                    activity.noDataPage.setNoDataContent("店铺里暂无商品", R.drawable.icon_shop_nodata);
                    activity.noDataPage.showNoData();
                    break;

                case 1:
                    activity.noDataPage.setNoDataContent("店铺不存在", R.drawable.icon_shop_nodata);
                    activity.noDataPage.showNoData();
                    break;
            }


        }
    }

    @Override
    public void call(Object o) {
        onGoodsLoadedWithEmptyCheck((com.valsadex.qcjr.model.HttpResult<GoodsAndShopListResultBean>) o);
    }
}
