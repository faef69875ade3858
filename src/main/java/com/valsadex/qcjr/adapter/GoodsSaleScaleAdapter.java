/*
 * Lists sale percentage choices as plain text rows, each showing the scale of one Scale entry
 * followed by a percent sign. Recycled rows are reused through a GoodsScaleViewHolder tag. The
 * list goes both to BaseListAdapter and to the private sales field that getView reads.
 */
package com.valsadex.qcjr.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valsadex.qcjr.R;
import com.valsadex.qcjr.base.BaseListAdapter;
import com.valsadex.qcjr.model.GoodsDetailResultBean.Scale;

import java.util.ArrayList;

public class GoodsSaleScaleAdapter extends BaseListAdapter{
    private Context context;
    public GoodsSaleScaleAdapter(ArrayList<Scale> sales, Context context){
        super(sales);
        this.sales = sales;
        this.context = context;
    }
    private ArrayList<Scale> sales;
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GoodsScaleViewHolder holder;
        if(convertView ==null){
            holder = new GoodsScaleViewHolder(this);
            convertView = LayoutInflater.from(context).inflate(R.layout.choose_sale_point_lv_item,null);
            holder.scaleText = (TextView) convertView.findViewById(R.id.sale_scale_item_tv);
            convertView.setTag(holder);
        }else{
            holder = (GoodsScaleViewHolder) convertView.getTag();
        }
        // A scale of 15 is shown as 15%.
        holder.scaleText.setText(sales.get(position).scale + "%");
        // The colour is set on every bind, so each row shows the fixed #333333 text colour
        // whatever colour the reused view had before.
        holder.scaleText.setTextColor(Color.parseColor("#333333"));
        return convertView;
    }
}
