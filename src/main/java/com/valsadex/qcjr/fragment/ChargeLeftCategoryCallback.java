/*
 * Handles the reply for the left category column. On "100" it refills groups, refreshes the left
 * adapter and loads the children of the group currently highlighted. On "101" it shows a toast. A
 * failed request switches the page to the no-network state.
 */
package com.valsadex.qcjr.fragment;

import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.valsadex.qcjr.model.GoodsClassifyBean;
import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.utils.LogUtils;

/**
 * 左侧列表 请求完成后的回调
 *
 */
class ChargeLeftCategoryCallback implements rx.Observer {

    final ChargeFragment fragment;

    ChargeLeftCategoryCallback(ChargeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * groupItems is pointed at the returned list for any status, before the status is checked.
     */
    public void handleLeftCategories(HttpResult<GoodsClassifyBean> result) {
        LogUtils.log("ChargeFragment", "左边集合的大小:" + result.result.items.size());
        LogUtils.log("ChargeFragment", "left--status---》" + new Gson().toJson(result.result.items));
        fragment.groupItems.clear();
        fragment.groupItems = result.result.items;

        switch (result.status) {
            case "100":
                // groups is refilled in place, so an adapter already bound to it sees the new
                // items after the notify.
                fragment.groups.clear();
                fragment.groups.addAll(result.result.items);
                //左边的 分类
                if (fragment.groupAdapter != null) {
                    fragment.groupAdapter.notifyDataSetChanged();
                }
                // The highlighted position from groupAdapter picks which group's children load
                // next, so the right side follows the left selection after a reload.
                fragment.loadChildCategories(fragment.groupAdapter.selectedPosition);
                break;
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
        LogUtils.log("ChargeFragment", " onError1 :" + e.getMessage());
        // As without a network: the no-network page, whose button loads again.
        fragment.otherPage.showNoNet();
        fragment.contentLayout.setVisibility(View.INVISIBLE);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onNext(Object t) {
        handleLeftCategories((HttpResult<GoodsClassifyBean>) t);
    }
}
