/*
 * Binds each goods row of one shop inside the shopping cart, reading every value from the parent
 * ShopCartAdapter's shops list at shopPosition instead of from its own list. Each row wires its
 * checkbox to GoodsCheckListener and its minus and plus buttons to their own listeners, and these
 * change the shared shop and goods objects in place. After any refresh, the parent's updateTotal
 * recomputes the cart total, so this adapter and the parent must keep working on the same goods
 * objects.
 */
package com.valsadex.qcjr.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valsadex.qcjr.R;
import com.valsadex.qcjr.base.BaseListAdapter;
import com.valsadex.qcjr.utils.LogUtils;
import com.valsadex.qcjr.utils.MoneyFormatUtils;

import java.util.ArrayList;
import com.valsadex.qcjr.network.RetrofitManager;

class CartGoodsAdapter extends BaseListAdapter {

    /**
     * Parent adapter that owns the shops list and the context; every read and every selection
     * update goes through it.
     */
    final ShopCartAdapter adapter;
    /**
     * Index of this list's shop in the parent's shops list; ShopCartAdapter passes the index of
     * the shop row it is binding.
     */
    final int shopPosition;

    CartGoodsAdapter(final ShopCartAdapter adapter, ArrayList goods, int position, final int shopPosition) {
        super(goods);
        this.adapter = adapter;
        this.shopPosition = shopPosition;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        CarViewHolder holder;
        // Inflate and look up views only for a new row; a recycled row brings its holder back
        // through the view tag.
        if (convertView == null) {
            holder = new CarViewHolder(adapter);
            convertView = LayoutInflater.from(adapter.context).inflate(R.layout.fragment_car_item, null);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.cb_goodChecked);
            holder.pictureView = (ImageView) convertView.findViewById(R.id.img_pic);
            holder.nameText = (TextView) convertView.findViewById(R.id.tv_goodDes);
            holder.priceText = (TextView) convertView.findViewById(R.id.tv_goodPrice);
            holder.minusButton = (Button) convertView.findViewById(R.id.btn_down);
            holder.plusButton = (Button) convertView.findViewById(R.id.btn_up);
            holder.countText = (TextView) convertView.findViewById(R.id.tv_number);
            holder.specText = (TextView) convertView.findViewById(R.id.tv_scale);
            convertView.setTag(holder);
        } else {
            holder = (CarViewHolder) convertView.getTag();
        }

        // Reads from the parent's list, which is the same goodsList ShopCartAdapter built this
        // adapter over, so changes made by the listeners show on the next bind.
        holder.nameText.setText(adapter.shops.get(shopPosition).goodsList.get(position).goodsName);
        holder.priceText.setText("￥" + MoneyFormatUtils.format(adapter.shops.get(shopPosition).goodsList.get(position).goodsPrice));
        holder.specText.setText("促销比例：" + MoneyFormatUtils.format(adapter.shops.get(shopPosition).goodsList.get(position).selectSacle) + "%");

        // Both branches set the box because a recycled row may still show the previous row's
        // checked state.
        if (adapter.shops.get(shopPosition).goodsList.get(position).isGoodSelect) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }
        // A fresh listener on each bind keeps the click tied to this row's current position, not
        // the position the recycled view last showed.
        holder.checkBox.setOnClickListener(new GoodsCheckListener(CartGoodsAdapter.this, position));
        holder.countText.setText("" + adapter.shops.get(shopPosition).goodsList.get(position).goodsCount);
        holder.minusButton.setTag(position);
        holder.minusButton.setOnClickListener(new MinusGoodsClickListener(CartGoodsAdapter.this, holder, shopPosition, position, position));
        holder.plusButton.setTag(position);
        holder.plusButton.setOnClickListener(new AddGoodsClickListener(CartGoodsAdapter.this, holder, shopPosition, position));
        // The goods image path is relative and is appended to the REST base URL; the error
        // drawable shows if loading fails.
        Glide.with(adapter.context).load(RetrofitManager.getRestUrl() + adapter.shops.get(shopPosition).goodsList.get(position).goodsImage).error(R.drawable.default_error_product_item).into(holder.pictureView);
        return convertView;
    }

    @Override
    public void notifyDataSetChanged() {
        LogUtils.log("Adapter", "-------------");
        for (int i = 0; i < adapter.shops.size(); i++) {
            for (int j = 0; j < adapter.shops.get(i).goodsList.size(); j++) {
                if (!adapter.shops.get(i).isShopSelect && !adapter.shops.get(i).goodsList.get(j).isGoodSelect) {
                }
                LogUtils.log("Adapter", " i " + i + " j " + j + " " + adapter.shops.get(i).goodsList.get(j).goodsCount);
            }
        }
        LogUtils.log("Adapter", "-------------");
        // Refresh this list first, then have the parent recompute the total price and selected
        // count from the updated goods.
        super.notifyDataSetChanged();
        adapter.updateTotal();
    }
}
