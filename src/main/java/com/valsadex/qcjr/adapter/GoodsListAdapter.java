/*
 * RecyclerView adapter that always shows 14 rows in the shop goods row layout. Each row gets the
 * price text "400" and the launcher icon.
 */
package com.valsadex.qcjr.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.valsadex.qcjr.R;

public class GoodsListAdapter extends RecyclerView.Adapter{
    private Context context;

    public GoodsListAdapter(Context context){
        this.context=context;
    }

    public void bindHolder(GoodsListViewHolder holder,int position){
        holder.priceText.setText("400");
        holder.pictureView.setImageResource(R.drawable.ic_launcher);
    }

    public GoodsListViewHolder createHolder(ViewGroup parent,int viewType){
        // The view is inflated against the parent with attachToRoot false. The row gets the
        // parent's layout params, and RecyclerView attaches it itself.
        return new GoodsListViewHolder(this, LayoutInflater.from(context).inflate(R.layout.item_goodslist_forshop, parent, false));
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        return 14;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns GoodsListViewHolder.
        bindHolder((GoodsListViewHolder) holder, position);
    }
}
