/*
 * Shows order filter options as rows with a label and a check mark. Each SearchItem's isChecked
 * flag decides whether its row shows the check icon and the highlight colour, so the display
 * changes only when those flags change and the list is redrawn. getItem hands back the filter id
 * string rather than the SearchItem itself.
 */
package com.valsadex.qcjr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valsadex.qcjr.R;
import com.valsadex.qcjr.model.OrderSearchBean;

import java.util.ArrayList;

public class OrderFilterAdapter extends BaseAdapter {
    private ArrayList<OrderSearchBean.SearchItem> filters;
    private Context context;

    public OrderFilterAdapter(ArrayList<OrderSearchBean.SearchItem> filters, Context context) {
        this.filters = filters;
        this.context = context;
    }

    /**
     * Starts at -1, which no row position can equal.
     */
    public int selectedPosition = -1;

    @Override
    public int getCount() {
        // There is no null guard here, so the list passed to the constructor must exist before the
        // list view asks for a count.
        return filters.size();
    }

    public String getFilterId(int position){
        return filters.get(position).filterId;
    }

    @Override
    public Object getItem(int position) {
        return getFilterId(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FilterViewHolder viewHolder;
        if(convertView == null){
            viewHolder = new FilterViewHolder(this);
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_order_filter_item,null);
            viewHolder.label = (TextView) convertView.findViewById(R.id.search_item_tv);
            viewHolder.checkIcon = (ImageView) convertView.findViewById(R.id.iv_checked);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (FilterViewHolder) convertView.getTag();
        }
        viewHolder.label.setText(filters.get(position).filterName);
        // A checked item shows the icon and the primary dark colour. An unchecked one hides the
        // icon with INVISIBLE, which keeps the icon's space so labels stay aligned across rows.
        if(filters.get(position).isChecked == true){
            viewHolder.checkIcon.setVisibility(View.VISIBLE);
            viewHolder.label.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
        }else{
            viewHolder.checkIcon.setVisibility(View.INVISIBLE);
            viewHolder.label.setTextColor(context.getResources().getColor(R.color.default_text_color_1));
        }

        return convertView;
    }
}
