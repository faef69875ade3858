/*
 * Lists a shop's goods, each row with a picture, title, optional description and formatted price.
 * Rows are recycled through a holder kept as the view tag, so view lookups happen once per row
 * view. The picture loads with Glide from the REST base URL plus the goods' image path, and a
 * fixed drawable is shown if the load fails.
 */
package com.valsadex.qcjr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valsadex.qcjr.R;
import com.valsadex.qcjr.base.BaseListAdapter;
import com.valsadex.qcjr.model.GoodsAndShopListResultBean;
import com.valsadex.qcjr.utils.MoneyFormatUtils;

import java.util.ArrayList;
import com.valsadex.qcjr.network.RetrofitManager;

public class ShopGoodsAdapter extends BaseListAdapter {
    /**
     * The constructor replaces this with its own list, and the same list object is also passed to
     * the base adapter.
     */
    public ArrayList<GoodsAndShopListResultBean.GoodsContent> goods = new ArrayList<>();
    private Context context;

    public ShopGoodsAdapter(ArrayList<GoodsAndShopListResultBean.GoodsContent> data, Context mConext) {
        super(data);
        context = mConext;
        goods = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ShopGoodsViewHolder holder;
        if (convertView == null) {
            holder = new ShopGoodsViewHolder(this);
            convertView = LayoutInflater.from(context).inflate(R.layout.item_goodslist_forshop, null, false);
            holder.pictureView = (ImageView) convertView.findViewById(R.id.GoodsListItem_pic);
            holder.nameText = (TextView) convertView.findViewById(R.id.GoodListItem_name);
            holder.descText = (TextView) convertView.findViewById(R.id.GoodListItem_des);
            holder.priceText = (TextView) convertView.findViewById(R.id.GoodListItem_price);
            convertView.setTag(holder);
        } else {
            holder = (ShopGoodsViewHolder) convertView.getTag();
        }
        Glide.with(context).load(RetrofitManager.getRestUrl() + goods.get(position).goodsImage).error(R.drawable.spic_load_faid).into(holder.pictureView);
        holder.nameText.setText(goods.get(position).goodsTitle);
        // Checking null first keeps equals from being called on a null description.
        if (goods.get(position).goodsDesc==null||goods.get(position).goodsDesc.equals("")) {
            // The description is hidden when null or empty and shown again for a recycled row.
            holder.descText.setVisibility(View.GONE);
        } else {
            holder.descText.setVisibility(View.VISIBLE);
            holder.descText.setText(goods.get(position).goodsDesc);
        }
        // goodsPrice must be a numeric string, such as "12.5", for Float.valueOf to parse it.
        // MoneyFormatUtils then formats the float for display.
        holder.priceText.setText(MoneyFormatUtils.format(Float.valueOf(goods.get(position).goodsPrice)));

        return convertView;
    }
}
