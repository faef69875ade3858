/*
 * Binds the activity's poiList to list rows that each show a name and an address, with an image
 * visible only on the row at selectedPosition. The adapter keeps no list of its own and reads
 * activity.poiList on every call, so getCount and getView follow whatever that list holds.
 * ShopsPoiItemClickListener moves the selection and then calls notifyDataSetChanged, and any other
 * change to the list or selection needs that call too before rows redraw.
 */
package com.valsadex.qcjr.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.valsadex.qcjr.R;
import com.valsadex.qcjr.utils.LogUtils;

class PoiListAdapter extends BaseAdapter {


    final ShopsSelectLocationActivity activity;
    /**
     * A value outside 0 to count-1 matches no row, so every row's image stays hidden.
     */
    private int selectedPosition;// 选中的位置

    public PoiListAdapter( ShopsSelectLocationActivity shopsSelectLocationActivity,int selected) {
        this.activity = shopsSelectLocationActivity;
        selectedPosition = selected;
    }
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public int getCount() {
        return activity.poiList.size();
    }

    @Override
    public Object getItem(int position) {
        return  activity.  poiList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        PoiViewHolder  poiViewHolder;
        // A new row is inflated, and its child views cached in a PoiViewHolder tag, only when no
        // view is passed in; a recycled view reuses its tagged holder.
        if(view == null){
            poiViewHolder = new  PoiViewHolder(activity);
            view = LayoutInflater.from(activity).inflate(R.layout.list_item,null);
            poiViewHolder.nameView = (TextView) view.findViewById(R.id.text_name);
            poiViewHolder. addressView = (TextView)  view.findViewById(R.id.text_address);
            poiViewHolder.imageView = (ImageView)view.findViewById(R.id.image);
            view.setTag(poiViewHolder);
        }else{
            poiViewHolder = (PoiViewHolder)view.getTag();
        }
        LogUtils.log("mybaidumap","列表 "+new Gson().toJson(activity. poiList.get(position)));
        poiViewHolder. nameView.setText(activity. poiList.get(position).name);
        poiViewHolder. addressView.setText(activity. poiList.get(position).address);
        // Example: with selectedPosition 2, row 2 shows the image and rows 0, 1 and 3 use GONE,
        // which also frees the image's layout space.
        if(selectedPosition == position){
            poiViewHolder.imageView.setVisibility(View.VISIBLE);
        }else{
            poiViewHolder.imageView.setVisibility(View.GONE);
        }
        return view;
    }
}
