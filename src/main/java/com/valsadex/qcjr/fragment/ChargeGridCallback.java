/*
 * Collects the replies to the per-category sub-category requests. Each "100" reply appends its
 * item list to categoryTree. When categoryTree holds one list per entry of pendingItems, it posts
 * message 1 to ChargeHandler, which builds the right-hand view.
 */
package com.valsadex.qcjr.fragment;

import android.widget.Toast;

import com.google.gson.Gson;
import com.valsadex.qcjr.model.GoodsClassifyBean;
import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.utils.LogUtils;

/**
 * gridview的
 *
 */
class ChargeGridCallback implements rx.Observer {
    final ChargeFragment fragment;

    ChargeGridCallback(ChargeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * categoryTree grows in the order replies arrive, so ChargeHandler matches lists to parents by
     * parentId rather than by position.
     */
    public void handleGridCategories(HttpResult<GoodsClassifyBean> result) {
        // These logs read result.result.items before the status check, so they assume a result
        // body is present.
        LogUtils.log("ChargeFragment", "gridview集合的大小:" + result.result.items.size());
        LogUtils.log("ChargeFragment", "gridview--status---》" + new Gson().toJson(result.result.items));
        switch (result.status) {
            case "100":

                fragment.categoryTree.add(result.result.items);
                // For example, with 3 pending root categories the third "100" reply makes the
                // sizes 3 and 3 and sends the message; the first two replies only append.
                if (fragment.categoryTree.size() == fragment.pendingItems.size()) {
                    fragment.handler.sendEmptyMessage(1);
                }
                LogUtils.log("ChargeFragment", "thirdList大小" + fragment.categoryTree.size());
                break;
            // A "101" reply appends nothing, so for that round the sizes never become equal and
            // ChargeHandler is not signalled.
            case "101":
                LogUtils.log("ChargeFragment", "出错了:" + result.error);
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
        // Only logs, so a failed request leaves the loading state as it was.
        LogUtils.log("ChargeFragment", " onError3 :" + e.getMessage());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onNext(Object t) {
        handleGridCategories((HttpResult<GoodsClassifyBean>) t);
    }
}
