/*
 * Picks between the cart content and the "no data" page from a cart-list reply. The choice depends
 * only on whether the reply holds any items, and a "101" reply shows the server error instead.
 */
package com.valsadex.qcjr.fragment;

import android.view.View;
import android.widget.Toast;

import com.valsadex.qcjr.model.CarListBean;
import com.valsadex.qcjr.model.HttpResult;

/**
 * 请求成功后判断列表数据
 *
 */
class CarListEmptyCallback implements rx.functions.Action1 {
    final CarFragment fragment;

    CarListEmptyCallback(CarFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * For example, status "100" with 3 items shows the content, while a null result or 0 items
     * shows "no data"; a "101" reply leaves visibility unchanged.
     */
    public void handleCarListState(HttpResult<CarListBean> result) {
        switch (result.status) {
            case "100":
                // The null check comes first, so result.result.items is read only when a result
                // exists.
                if (result.result != null && result.result.items.size() > 0) {
                    fragment.contentView.setVisibility(View.VISIBLE);
                    fragment.emptyPage.hideAll();
                } else {
                    fragment.contentView.setVisibility(View.INVISIBLE);
                    fragment.emptyPage.showNoData();
                }
                break;
            case "101":
                Toast.makeText(fragment.getActivity(), result.error, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void call(Object result) {
        // The cast assumes the emitted value is an HttpResult carrying a CarListBean.
        handleCarListState((HttpResult<CarListBean>) result);
    }
}
