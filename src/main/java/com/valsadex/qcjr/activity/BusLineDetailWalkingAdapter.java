/*
 * Lists the walking route's steps for the detail screen: a header at row 0, then the instructions
 * of each step with surrounding whitespace trimmed, and the last step shown in the footer layout.
 */
package com.valsadex.qcjr.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valsadex.qcjr.R;

class BusLineDetailWalkingAdapter extends BaseAdapter {
    BusLineDetailWalkingAdapter(BusLineDetailActivity activity) {
      this.activity = activity;
    }
    @Override
    public int getCount() {
      // The count is the steps plus one header row; positions 1 to size map to step index
      // position-1.
      return activity.walkLine.getAllStep().size()+1;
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
      }else if(position == activity.walkLine.getAllStep().size()){
        view = View.inflate(activity, R.layout.item_buslindetailactivity_foot_lv, null);
        TextView contentTv = (TextView) view.findViewById(R.id.tv_content);
        // The empty-string prefix and trim turn the instructions into a String without leading or
        // trailing spaces before display.
        contentTv.setText(""+activity.walkLine.getAllStep().get(position-1).getInstructions().toString().trim());
      }else{
        view = View.inflate(activity, R.layout.item_buslindetailactivity_lv, null);
        TextView contentTv = (TextView) view.findViewById(R.id.tv_content);
        contentTv.setText(""+activity.walkLine.getAllStep().get(position-1).getInstructions().toString().trim());
      }
      return view;
    }

  final BusLineDetailActivity activity;
}
