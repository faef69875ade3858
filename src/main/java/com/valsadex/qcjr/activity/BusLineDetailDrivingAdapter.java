/*
 * Feeds a ListView with the steps of the activity's driving route: a header row first, then one
 * row per step, with the last step drawn in a footer layout. Each call to getView inflates a new
 * row, and getItem carries no data.
 */
package com.valsadex.qcjr.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valsadex.qcjr.R;

class BusLineDetailDrivingAdapter extends BaseAdapter {
    BusLineDetailDrivingAdapter(BusLineDetailActivity activity) {
      this.activity = activity;
    }

    @Override
    public int getCount() {
      // 首行为表头，其后每行对应一个路段
      return activity.drivingLine.getAllStep().size()+1;
    }
    @Override
    public Object getItem(int position) {
      return null;
    }
    @Override
    public long getItemId(int position) {
      return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      View view = null;
      if(position == 0) {
        view = View.inflate(activity, R.layout.item_buslindetailactivity_head_lv, null);
      }else if(position == activity.drivingLine.getAllStep().size()){
        view = View.inflate(activity, R.layout.item_buslindetailactivity_foot_lv, null);
        TextView contentTv = (TextView) view.findViewById(R.id.tv_content);
        contentTv.setText(activity.drivingLine.getAllStep().get(position-1).getInstructions());
      }else{
        view = View.inflate(activity, R.layout.item_buslindetailactivity_lv, null);
        TextView contentTv = (TextView) view.findViewById(R.id.tv_content);
        contentTv.setText(activity.drivingLine.getAllStep().get(position-1).getInstructions());
      }
      return view;
    }

  final BusLineDetailActivity activity;
}
