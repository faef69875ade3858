/*
 * Lists trade sale percentage choices, one text row per Sales entry showing its scale with a
 * percent sign. Rows are reused through a TradeScaleViewHolder tag, and the list goes to
 * BaseListAdapter as well as to the private sales field that getView reads.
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
import com.valsadex.qcjr.model.TradeSalesResultBean.Sales;

import java.util.ArrayList;

public class TradeSalesScaleAdapter extends BaseListAdapter {
    private Context context;
    private ArrayList<Sales> sales;
    public TradeSalesScaleAdapter(ArrayList<Sales> sales, Context context){
        super(sales);
        this.sales = sales;
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TradeScaleViewHolder holder;
        if(convertView ==null){
            holder = new TradeScaleViewHolder(this);
            convertView = LayoutInflater.from(context).inflate(R.layout.choose_sale_point_lv_item,null);
            holder.scaleText = (TextView) convertView.findViewById(R.id.sale_scale_item_tv);
            convertView.setTag(holder);
        }else{
            holder = (TradeScaleViewHolder) convertView.getTag();
        }
        // A scale of 20 is shown as 20%.
        holder.scaleText.setText(sales.get(position).scale + "%");
        // Setting the colour on every bind gives each row the fixed #333333 text colour even when
        // a view is reused.
        holder.scaleText.setTextColor(Color.parseColor("#333333"));
        return convertView;
    }
}
