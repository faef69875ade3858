/*
 * Click listener base for a cart goods row. It fixes the row's holder, shop position and goods
 * index when it is built, and passes them with the clicked view to a subclass hook on each click.
 */
package com.valsadex.qcjr.adapter;

import android.view.View;

abstract class AbstractClickListener implements View.OnClickListener {
    private CarViewHolder holder;
    private int position;
    private int index;

    /**
     * Kept for subclasses; onClick itself never reads it.
     */
    final ShopCartAdapter owner;

    public AbstractClickListener( ShopCartAdapter owner,CarViewHolder holder, int position, int index) {
        this.owner = owner;
        this.holder = holder;
        this.position = position;
        this.index = index;
    }

    public abstract void onItemAction(View view, CarViewHolder holder, int position, int index);

    @Override
    public void onClick(View v) {
        onItemAction(v, holder, position, index);
    }

}
