/*
 * Binds the goods lines of one sales group as rows of name, quantity and price. The adapter
 * receives the whole group list plus the index of its own group, and getCount and getView reach
 * their data through sellItems.get(groupIndex).goodsList. The index must therefore be a valid
 * position in that list. SellGroupAdapter creates one of these for each group row it binds.
 */
package com.valsadex.qcjr.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valsadex.qcjr.R;
import com.valsadex.qcjr.model.MyTotalSellBean.EachItemBean;
import com.valsadex.qcjr.utils.MoneyFormatUtils;

import java.util.ArrayList;

/**
 *适配器第二层(指定从的哪一个Group获取商品列表)
 */
public class SellGoodsAdapter extends BaseAdapter {

    //以组件概念而言，此适配器作为最底层的适配，它适配一个ListView，因此它的上层适配器适配一个列表的Item
    private ArrayList<EachItemBean> sellItems = new ArrayList<EachItemBean>();//外界传入的适配数据源
    private Context context;//上下文
    private int groupIndex;//指定第一层的哪一个Group
    public SellGoodsAdapter(ArrayList<EachItemBean> sellItems, Context context,int groupIndex){
        this.sellItems = sellItems;
        this.context = context;
        this.groupIndex = groupIndex;
    }

    @Override
    public int getCount() {
        // The row count is the size of that group's goods list, e.g. a group with three goods
        // lines gives three rows.
        return sellItems.get(groupIndex).goodsList.size();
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
        SellGoodsViewHolder holder;
        if(convertView == null){
            convertView = View.inflate(context, R.layout.item_mytotalsellactivity_lv_item,null);
            holder = new SellGoodsViewHolder(this);
            holder.name = (TextView) convertView.findViewById(R.id.tv_goodsName);
            holder.count = (TextView) convertView.findViewById(R.id.tv_buyNum);
            holder.price = (TextView) convertView.findViewById(R.id.tv_goodsPrice);
            convertView.setTag(holder);
        }else{
            holder = (SellGoodsViewHolder) convertView.getTag();
        }
        holder.name.setText(sellItems.get(groupIndex).goodsList.get(position).goodsName);
        // A count of 2 shows as x2.
        holder.count.setText("x" + sellItems.get(groupIndex).goodsList.get(position).goodsCount);
        // The price is prefixed with a full-width yen sign and a space before the formatted
        // amount.
        holder.price.setText("￥ " + MoneyFormatUtils.format(sellItems.get(groupIndex).goodsList.get(position).goodsPrice));
        return convertView;
    }
}
