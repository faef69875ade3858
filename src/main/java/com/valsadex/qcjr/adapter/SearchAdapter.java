/*
 * Shows a list of strings, one per row, in a recycled row layout whose single text view is cached
 * in SearchViewHolder.
 */
package com.valsadex.qcjr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valsadex.qcjr.R;

import java.util.ArrayList;

public class SearchAdapter extends BaseAdapter {

    public int selectedIndex = -1;

    private ArrayList<String> items;

    private Context context;

    public SearchAdapter(ArrayList<String> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The count follows the list object given to the constructor, so later changes to that
        // list show after the next refresh.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Rows have no stable id, so the position serves as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SearchViewHolder holder;
        // Inflate and look up the text view only for new rows; recycled rows return their holder
        // from the tag, and the text is set again on every call.
        if (convertView == null) {
            holder = new SearchViewHolder(this);
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_search_item, null);
            holder.textView = (TextView) convertView.findViewById(R.id.search_item_tv);
            convertView.setTag(holder);
        } else {
            holder = (SearchViewHolder) convertView.getTag();
        }
        holder.textView.setText(items.get(position));
        return convertView;
    }

}
