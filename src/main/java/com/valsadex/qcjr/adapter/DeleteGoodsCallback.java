/*
 * Dialog result handler for a goods delete. On confirmation it asks the cart adapter to delete the
 * goods at the long-pressed shop position and this index, passing that goods' id and cart id.
 * onError does nothing.
 */
package com.valsadex.qcjr.adapter;

import com.valsadex.qcjr.callback.ResultCallback;

class DeleteGoodsCallback implements ResultCallback {
    final GoodsLongClickListener owner;
    final int position;

    DeleteGoodsCallback(GoodsLongClickListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onSuccess() {
        owner.owner.deleteGoods(owner.owner.shops.get(owner.position).goodsList.get(position).goodsId, owner.owner.shops.get(owner.position).goodsList.get(position).shoppingCartId);
    }

    @Override
    public void onError() {

    }
}
