/*
 * Binds a list of sales records, each row showing the order date, total, shop name and a nested
 * list of the goods sold. For each bound row it builds a fresh SellGoodsAdapter over the same
 * groups list with that row's position, and that adapter fills the row's NoScrollListview. A new
 * adapter is needed on each bind because a SellGoodsAdapter is fixed to one group index, and a
 * recycled row may now show a different group.
 */
package com.valsadex.qcjr.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valsadex.qcjr.R;
import com.valsadex.qcjr.base.BaseListAdapter;
import com.valsadex.qcjr.model.MyTotalSellBean.EachItemBean;
import com.valsadex.qcjr.utils.MoneyFormatUtils;
import com.valsadex.qcjr.view.NoScrollListview;

import java.util.ArrayList;

/**
 *适配器第一层(适配Items对象)
 */
public class SellGroupAdapter extends BaseListAdapter {
    private ArrayList<EachItemBean> groups = new ArrayList<>();
    private Context context;
    public SellGroupAdapter(ArrayList<EachItemBean> groups, Context context){
        super(groups);
        this.groups = groups;
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SellGroupViewHolder holder;
        if(convertView == null){
            convertView = View.inflate(context,R.layout.item_mytotalsellactivity_lv,null);
            holder = new SellGroupViewHolder(this);
            holder.date = (TextView) convertView.findViewById(R.id.tv_orderDate);
            holder.money = (TextView) convertView.findViewById(R.id.tv_orderMoney);
            holder.goodsList = (NoScrollListview) convertView.findViewById(R.id.lv_goodsitem);
            holder.shopName = (TextView) convertView.findViewById(R.id.tv_shopsName);
            // The nested list is made non-clickable, non-focusable and disabled, so it takes no
            // touches or focus and taps go to the outer row.
            holder.goodsList.setLongClickable(false);
            holder.goodsList.setClickable(false);
            holder.goodsList.setFocusable(false);
            holder.goodsList.setEnabled(false);
            convertView.setTag(holder);
        }else{
            holder = (SellGroupViewHolder) convertView.getTag();
        }
        //下单日期
        holder.date.setText(groups.get(position).submitTime);
        //订单价格
        holder.money.setText("¥ " + MoneyFormatUtils.format(groups.get(position).orderMoney));
        //适配Items内部的商品列表
        holder.goodsList.setAdapter(new SellGoodsAdapter(groups,context,position));
        //商店名字
        holder.shopName.setText(""+groups.get(position).shopName);
        return convertView;
    }
}
