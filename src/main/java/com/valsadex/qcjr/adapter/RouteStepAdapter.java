/*
 * Lists shops as route entries, each row showing the shop name as its title and the address as its
 * detail. Rows are reused through a RouteStepViewHolder tag, and getView reads the items list
 * given to the constructor by position.
 */
package com.valsadex.qcjr.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valsadex.qcjr.R;
import com.valsadex.qcjr.base.BaseListAdapter;
import com.valsadex.qcjr.model.NearByShopsBean.NearByShopsItem;

import java.util.ArrayList;

public class RouteStepAdapter extends BaseListAdapter {
    private Context context;

    private ArrayList<NearByShopsItem> items;
    public RouteStepAdapter(ArrayList<NearByShopsItem> items, Context context){
        super(items);
        this.items = items;
        this.context = context;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RouteStepViewHolder holder;
        if(convertView == null){
            convertView = View.inflate(context, R.layout.item_activity_how_to_go, null);
            holder = new RouteStepViewHolder(this);
            holder.detail = (TextView) convertView.findViewById(R.id.tv_mark_detail);
            holder.title =(TextView) convertView.findViewById(R.id.tv_mark_title);
            convertView.setTag(holder);
        }else{
            holder = (RouteStepViewHolder) convertView.getTag();
        }

          //内容
            if(!TextUtils.isEmpty(items.get(position).shopAddress)){
                holder.detail.setText(items.get(position).shopAddress);
            }else{
                // A null or empty address is replaced by an empty string, so a recycled row never
                // keeps the previous item's address.
                holder.detail.setText("");
            }
            //标题
        if(!TextUtils.isEmpty(items.get(position).shopName)){
            holder.title.setText(items.get(position).shopName);
        }else{
            // The title gets the same reset, so a recycled row never shows an old shop name.
            holder.title.setText("");
        }

        return convertView;
    }
}
