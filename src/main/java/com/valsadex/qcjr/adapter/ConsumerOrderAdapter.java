/*
 * Lists a seller's consumer orders, one row per order, showing the order number and the amount
 * formatted by MoneyFormatUtils. Row views are reused through a ConsumerOrderViewHolder kept in
 * each view's tag.
 */
package com.valsadex.qcjr.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valsadex.qcjr.R;
import com.valsadex.qcjr.base.BaseListAdapter;
import com.valsadex.qcjr.model.SellerGetConsumerBean;
import com.valsadex.qcjr.utils.MoneyFormatUtils;

import java.util.ArrayList;

public class ConsumerOrderAdapter extends BaseListAdapter {

    private Context context;
    /**
     * Starts as an empty list but the constructor replaces it with the list given to the base
     * class, so rows read from that same list.
     */
    private ArrayList<SellerGetConsumerBean.OrderBean> orders = new ArrayList<>();

    public ConsumerOrderAdapter(ArrayList<SellerGetConsumerBean.OrderBean> arrayList,Context context) {
        super(arrayList);
        this.orders = arrayList;
        this.context = context;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ConsumerOrderViewHolder holder;
        // A new row is inflated and its two text views are cached in a holder set as the tag; a
        // recycled row gets the holder back from the tag. Either way the binding below always has
        // a filled holder.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_sellergetconsumerdetailactivity_lv, null);
            holder = new ConsumerOrderViewHolder(this);
            holder.orderIdView = (TextView) convertView.findViewById(R.id.tv_order_id);
            holder.moneyView = (TextView) convertView.findViewById(R.id.tv_order_money);
            convertView.setTag(holder);
        } else {
            holder = (ConsumerOrderViewHolder) convertView.getTag();
        }

        holder.orderIdView.setText("订单编号:" + orders.get(position).orderNo);
        holder.moneyView.setText("￥" + MoneyFormatUtils.format(orders.get(position).orderMoney));
        return convertView;
    }
}
