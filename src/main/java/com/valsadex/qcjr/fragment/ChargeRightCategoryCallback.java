/*
 * Handles the reply listing the root categories shown on the right. On "100" it copies them into
 * rootCategories and starts the second-level load, whose replies ChargeGridCallback counts against
 * pendingItems. On "101" it shows a toast.
 */
package com.valsadex.qcjr.fragment;

import android.widget.Toast;

import com.google.gson.Gson;
import com.valsadex.qcjr.model.GoodsClassifyBean;
import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.utils.LogUtils;

/**
 * 右侧列表 请求完成后的回调
 *
 */
class ChargeRightCategoryCallback implements rx.Observer {
    final ChargeFragment fragment;

    ChargeRightCategoryCallback(ChargeFragment fragment) {
        this.fragment = fragment;
    }

    public void handleRightCategories(HttpResult<GoodsClassifyBean> result) {
        LogUtils.log("ChargeFragment", "右边集合的大小--》" + result.result.items.size());
        LogUtils.log("ChargeFragment", "右边集合的数据" + new Gson().toJson(result.result.items));
        // pendingItems is pointed at the returned list for any status; ChargeGridCallback and
        // ChargeHandler then use its size and cateIds.
        fragment.pendingItems.clear();

        fragment.pendingItems = result.result.items;
        switch (result.status) {
            case "100":
                fragment.rootCategories.clear();
                // rootCategories is refilled in place because RightCategoryAdapter is built on
                // this same list.
                fragment.rootCategories.addAll(fragment.pendingItems);
                // The second level is requested only after pendingItems is set, so the reply count
                // is checked against the new root list.
                fragment.loadSecondLevel();
                break;
            case "101":
                Toast.makeText(fragment.getActivity(), result.error, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void onCompleted() {
        LogUtils.log("ChargeFragment", " onCompleted ");
    }

    @Override
    public void onError(Throwable e) {
        // Only logs, so the page stays in whatever state it was.
        LogUtils.log("ChargeFragment", " onError2 :" + e.getMessage());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onNext(Object t) {
        handleRightCategories((HttpResult<GoodsClassifyBean>) t);
    }
}
