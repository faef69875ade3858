/*
 * Binds a list of consumer records into rows showing phone, name, address and an avatar, with a
 * call button on each row. getView inflates the row layout only for a new view and stores its
 * child views in an ItemHolder tag, so a recycled view skips the findViewById lookups. The same
 * list is handed to BaseListAdapter and kept in consumers, which getView reads by position.
 */
package com.valsadex.qcjr.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valsadex.qcjr.R;
import com.valsadex.qcjr.base.BaseListAdapter;
import com.valsadex.qcjr.model.MyConsumerBean.ConsumerItem;

import java.util.ArrayList;
import com.valsadex.qcjr.network.RetrofitManager;

public class ConsumerAdapter extends BaseListAdapter {
    Context context;
    /**
     * The constructor replaces this initial empty list with the list it is given.
     */
    ArrayList<ConsumerItem> consumers = new ArrayList<>();
    public ConsumerAdapter(ArrayList<ConsumerItem> consumers, Context context){
        super(consumers);
        this.consumers = consumers;
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHolder holder;
        if(convertView == null){
            convertView = View.inflate(context, R.layout.item_myconsumer_activity_lv,null);
            holder = new ItemHolder(this);
            //手机号
            holder.phoneText = (TextView) convertView.findViewById(R.id.tv_consumerPhone);
            //名字
            holder.nameText = (TextView) convertView.findViewById(R.id.tv_consumerName);
            //地址
            holder.timeText = (TextView) convertView.findViewById(R.id.tv_cosumerLocation);
            //头像
            holder.avatarImage = (ImageView) convertView.findViewById(R.id.iv_consumerIcon);
            //拨打电话
            holder.statusImage = (ImageView) convertView.findViewById(R.id.iv_call);
            convertView.setTag(holder);
        }else{
            // A recycled row already carries the holder that was attached when it was first
            // inflated, so only the data binding below runs.
            holder = (ItemHolder) convertView.getTag();
        }

        holder.phoneText.setText(consumers.get(position).tel);
        holder.nameText.setText(consumers.get(position).name);
        // Area and address are joined and then every semicolon is stripped, e.g. area "A;B;C" with
        // address "12 Road" shows 地址:ABC12 Road. The field named timeText receives this address
        // text.
        holder.timeText.setText("地址:" + (consumers.get(position).area + consumers.get(position).address).replace(";",""));
        //加载头像
        Glide.with(context).load(RetrofitManager.getRestUrl() + consumers.get(position).portrait)
                .error(R.drawable.icon_default_shop_head)
                .into(holder.avatarImage);
        //拨打电话
        holder.statusImage.setOnClickListener(null);
        // The listener is created on each bind with the current position, so a recycled row's
        // button acts on the item it now shows, not on the one it showed before.
        holder.statusImage.setOnClickListener(new CallClickListener(this,position));
        return convertView;
    }
}
