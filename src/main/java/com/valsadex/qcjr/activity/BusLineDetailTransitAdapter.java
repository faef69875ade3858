/*
 * Builds the step list for the transit line the same way as the driving adapter: row 0 is a
 * header, later rows show each step's instructions, and the final step gets the footer layout.
 */
package com.valsadex.qcjr.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valsadex.qcjr.R;

class BusLineDetailTransitAdapter extends BaseAdapter {
  BusLineDetailTransitAdapter(BusLineDetailActivity activity) {
    this.activity = activity;
  }
  @Override
  public int getCount() {
    // The extra row is the header, so an empty step list still yields the header alone.
    return activity.transitLine.getAllStep().size()+1;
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
    }else if(position == activity.transitLine.getAllStep().size()){
      view = View.inflate(activity, R.layout.item_buslindetailactivity_foot_lv, null);
      TextView contentTv = (TextView) view.findViewById(R.id.tv_content);
      contentTv.setText(activity.transitLine.getAllStep().get(position-1).getInstructions());
    }else{
      view = View.inflate(activity, R.layout.item_buslindetailactivity_lv, null);
      TextView contentTv = (TextView) view.findViewById(R.id.tv_content);
      contentTv.setText(activity.transitLine.getAllStep().get(position-1).getInstructions());
    }
    return view;
  }

  final BusLineDetailActivity activity;
}
