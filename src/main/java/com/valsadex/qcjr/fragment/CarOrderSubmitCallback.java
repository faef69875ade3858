/*
 * Handles the reply to an order submit. On status "100" it clears and reloads CarFragment's cart,
 * unchecks select-all and opens the order list. On "101" it shows the server error. It reaches the
 * fragment through a CartSubmitCallback rather than holding CarFragment directly.
 */
package com.valsadex.qcjr.fragment;

import android.content.Intent;
import android.widget.Toast;

import com.valsadex.qcjr.activity.OrderListActivity;
import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.utils.LogUtils;
import com.valsadex.qcjr.utils.SpUtils;

/**
 * 提交订单请求接口返回
 *
 */
class CarOrderSubmitCallback implements rx.Observer {
    /**
     * Despite its name, this holds a CartSubmitCallback; every fragment access goes through its
     * own fragment field, hence fragment.fragment.
     */
    final CartSubmitCallback fragment;

    CarOrderSubmitCallback(CartSubmitCallback fragment) {
        this.fragment = fragment;
    }

    public void handleSubmitResult(HttpResult result) {
        switch (result.status) {
            case "100":
                LogUtils.log("CarFragment", "submitCarOrder submitCarOrder 请求成功");
                // Clearing the local list first drops the submitted items from shopList before the
                // reload runs.
                fragment.fragment.shopList.clear();
                fragment.fragment.loadData();                                    //重新去数据, 准备刷新UI
                // Unchecking select-all keeps the reloaded items from appearing selected.
                fragment.fragment.selectAllBox.setChecked(false);
                Intent intent = new Intent(fragment.fragment.getActivity(), OrderListActivity.class);
                // Only role 2 adds the extra; for example, role 2 opens OrderListActivity with
                // orderType 1, and any other role opens it with no orderType extra.
                if(SpUtils.getInstance(fragment.fragment.getActivity()).getInt(SpUtils.ROLE) == 2){
                    intent.putExtra("orderType",1);
                }
                fragment.fragment.getActivity().startActivity(intent);
                break;
            case "101":
                LogUtils.log("CarFragment", "submitCarOrder submitCarOrder " + result.error);
                Toast.makeText(fragment.fragment.getActivity(), result.error, Toast.LENGTH_SHORT).show();
                break;
        }

    }

    @Override
    public void onCompleted() {
        LogUtils.log("CarFragment", "onCompleted");
    }

    @Override
    public void onError(Throwable e) {
        // A failed request is only logged, so the cart keeps its items and selection.
        LogUtils.log("CarFragment", "onError submitCarOrder" + e.getMessage());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onNext(Object t) {
        handleSubmitResult((HttpResult) t);
    }
}
