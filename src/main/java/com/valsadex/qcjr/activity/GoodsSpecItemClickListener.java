/*
 * Runs when a spec is picked in GoodsActivity's sale dialog. It closes the dialog, fills cartItem
 * with the chosen scaleId, a count of 1 and the goods id, and passes it to addToCart.
 */
package com.valsadex.qcjr.activity;

import android.view.View;
import android.widget.AdapterView;

import com.valsadex.qcjr.utils.LogUtils;

/**
 * 商品规格选择监听
 */

class GoodsSpecItemClickListener implements AdapterView.OnItemClickListener {
    final GoodsActivity activity;

    GoodsSpecItemClickListener(GoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.saleDialog.cancel();
        // 选中的scaleId
        activity.cartItem.scaleId = activity.detail.scales.get(position).scaleId;
        LogUtils.log(GoodsActivity.TAG, "goodsItemBean.scaleId:" + activity.cartItem.scaleId);
        activity.cartItem.count = 1;
        activity.cartItem.goodsId = activity.goodsId;
        LogUtils.log(GoodsActivity.TAG, "加入购物车入参商品id:" + activity.cartItem.goodsId + "----加入购物车入参scaleId:" + activity.cartItem.scaleId);
        activity.addToCart(activity.cartItem);
    }
}
