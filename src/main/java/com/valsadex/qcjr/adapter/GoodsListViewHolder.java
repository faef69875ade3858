/*
 * RecyclerView holder for one goods row. It looks up the picture, name and price views once, when
 * the row view is created, and keeps a link to its adapter.
 */
package com.valsadex.qcjr.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valsadex.qcjr.R;

class GoodsListViewHolder extends RecyclerView.ViewHolder {
    final GoodsListAdapter adapter;
    ImageView pictureView;
    TextView nameText;
    TextView priceText;

    public GoodsListViewHolder(GoodsListAdapter adapter,View view){
        super(view);
        this.adapter = adapter;
        pictureView = (ImageView) view.findViewById(R.id.GoodsListItem_pic);
        nameText = (TextView) view.findViewById(R.id.GoodListItem_name);
        priceText = (TextView) view.findViewById(R.id.GoodListItem_price);
    }
}
