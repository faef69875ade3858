/*
 * Handles the reply to the pull-up load of hot shops. On "100" it appends the new page to
 * shopList, decides whether more pages may be pulled and ends the load-more state. On "101" it
 * only logs the error.
 */
package com.valsadex.qcjr.fragment;

import com.google.gson.Gson;
import com.valsadex.qcjr.model.HotShopAndGoodsResultBean;
import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.utils.LogUtils;

/**
 * 请求热门上拉 完成后执行
 *
 */
class HomeHotShopCallback implements rx.Observer {
    final HomeFragment fragment;

    HomeHotShopCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 加载  热门店铺和商品------>这个接口是上拉刷新用的
     *
     * @param result
     */
    public void handleHotShops(HttpResult<HotShopAndGoodsResultBean> result) {
        LogUtils.log("HomeFragment", "上啦  店铺集合大小:" + result.result.shopList.size());
        LogUtils.log("HomeFragment", "上啦  热门店铺数据---》" + new Gson().toJson(result.result.shopList));

        switch (result.status) {
            case "100":
                // A short page means there is no more data. For example, with pageCount 10, 7
                // shops disable pull-up, while 10 shops keep it on.
                if (result.result.shopList.size() < fragment.shopRequest.pageCount) {
                    fragment.contentList.setCanUp(false);
                } else {
                    fragment.contentList.setCanUp(true);
                }
                // Shops are appended, not replaced, so each pull-up adds a page below the earlier
                // ones.
                fragment.shopList.addAll(result.result.shopList);
                // When no adapter exists yet, the shops are still added but no notify or load-more
                // finish happens.
                if (fragment.shopAdapter != null) {
                    LogUtils.log("HomeFragment", "下拉准备结束");
                    fragment.shopAdapter.notifyDataSetChanged();
                    fragment.loadMoreSucceeded();
                }
                LogUtils.log("HomeFragment", "下拉准备结束22");

                break;
            case "101":
                LogUtils.log("HomeFragment", "获取热门店铺和商品上拉error:" + result.error);
                break;
        }

    }

    @Override
    public void onCompleted() {
        LogUtils.log("HomeFragment", " onCompleted ");
    }

    @Override
    public void onError(Throwable e) {
        // Only logs, so the load-more state is not finished from here.
        LogUtils.log("HomeFragment", " onError :" + e.getMessage()+"---->出错啦");
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onNext(Object t) {
        handleHotShops((HttpResult<HotShopAndGoodsResultBean>) t);
    }
}
