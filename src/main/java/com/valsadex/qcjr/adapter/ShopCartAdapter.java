/*
 * Backs the shopping cart list, where each row is one shop with a nested list of its goods shown
 * by CartGoodsAdapter. The shops list is shared with the goods adapters and the checkbox
 * listeners, which change selection flags in place and then call back here. updateSelection tells
 * the CartUpdateListener whether every shop is selected, and updateTotal reports the price and
 * count of the selected goods. notifyDataSetChanged always runs updateTotal after redrawing, so
 * any refresh also updates the totals.
 */
package com.valsadex.qcjr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valsadex.qcjr.R;
import com.valsadex.qcjr.base.BaseListAdapter;
import com.valsadex.qcjr.network.RetrofitManager;
import com.valsadex.qcjr.model.CarListBean.shopDis;
import com.valsadex.qcjr.model.DeleteFromCarBean;
import com.valsadex.qcjr.utils.LogUtils;
import com.valsadex.qcjr.view.NoScrollListview;

import java.util.ArrayList;

public class ShopCartAdapter extends BaseListAdapter {

    /**
     * The constructor replaces this empty default with the caller's list; listeners in this
     * package read and change it directly.
     */
    ArrayList<shopDis> shops = new ArrayList<>();

    Context context;

    /**
     * Receives the select-all state and the totals; it must be non-null, because both reporting
     * methods call it without a check.
     */
    CartUpdateListener selectionListener;

    public ShopCartAdapter(final Context c, final ArrayList<shopDis> shops, final CartUpdateListener listener) {
        super(shops);
        this.context = c;
        this.shops = shops;
        this.selectionListener = listener;
    }

    /**
     * Builds the delete request from the goods and cart ids and sends it on an I/O thread, handing
     * the reply to DeleteGoodsSubscriber on the main thread.
     */
    final void deleteGoods(String goodId, String shoppingCartId) {
        DeleteFromCarBean bean = new DeleteFromCarBean();
        bean.goodsId = goodId;
        bean.shoppingCartId = shoppingCartId;

        RetrofitManager.getInstance().deleteFromCar(bean).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DeleteGoodsSubscriber(this));
    }

    /**
     * Redraws first, which also recomputes the totals, then reports true only when every shop is
     * selected; an empty cart, or any unselected shop, reports false.
     */
    public void updateSelection() {

        this.notifyDataSetChanged();

        int checkedShopCnt = 0;
        int uncheckedShopCnt = 0;

        for (int i = 0; i < shops.size(); i++) {
            if (shops.get(i).isShopSelect) {
                checkedShopCnt++;
            } else {
                uncheckedShopCnt++;
            }
        }

        if (shops.size() > 0) {
            if (uncheckedShopCnt == shops.size()) {
                selectionListener.onCheckedChanged(false);
            } else if (checkedShopCnt == shops.size()) {
                selectionListener.onCheckedChanged(true);
            } else {
                selectionListener.onCheckedChanged(false);
            }
        } else {
            selectionListener.onCheckedChanged(false);
        }
    }

    /**
     * cnt counts selected goods lines, not units; for example, a selected line of 2 at 3.5 and
     * another of 1 at 10 give price 17.0 and cnt 2.
     */
    public void updateTotal() {

        int cnt = 0;
        double price = 0;

        for (int i = 0; i < shops.size(); i++) {
            for (int j = 0; j < shops.get(i).goodsList.size(); j++) {
                LogUtils.log("Adapter", " i " + i + " j " + j + " " + shops.get(i).goodsList.get(j).goodsCount);
                if (shops.get(i).goodsList.get(j).isGoodSelect) {
                    price += shops.get(i).goodsList.get(j).goodsCount * shops.get(i).goodsList.get(j).goodsPrice;
                    cnt++;
                }
            }
        }

        selectionListener.onPriceChanged(price, cnt);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ShopViewHolder holder;
        if (convertView == null) {
            holder = new ShopViewHolder(this);
            convertView = LayoutInflater.from(context).inflate(R.layout.fragment_car_section, null);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.cb_shops);
            holder.titleText = (TextView) convertView.findViewById(R.id.tv_shopsName);
            holder.listView = (NoScrollListview) convertView.findViewById(R.id.lv_items);
            holder.layout = (RelativeLayout) convertView.findViewById(R.id.rl_goShop);
            convertView.setTag(holder);
        } else {
            holder = (ShopViewHolder) convertView.getTag();
        }
        holder.titleText.setText(shops.get(position).shopName);

        // Both branches set the box so a recycled row does not keep another shop's state.
        if (shops.get(position).isShopSelect) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }
        holder.checkBox.setOnClickListener(new ShopCheckListener(ShopCartAdapter.this, position));
        holder.layout.setOnClickListener(new GoStoreListener(ShopCartAdapter.this, position));

        // A new goods adapter on each bind, built over this shop's goodsList and given this shop's
        // index, so the nested list reflects the current shop.
        holder.listView.setAdapter(new CartGoodsAdapter(ShopCartAdapter.this, shops.get(position).goodsList, position, position));
        holder.listView.setOnItemClickListener(new GoodsItemClickListener(ShopCartAdapter.this, position));
        holder.listView.setOnItemLongClickListener(new GoodsLongClickListener(ShopCartAdapter.this, position));

        return convertView;
    }

    @Override
    public void notifyDataSetChanged() {
        LogUtils.log("Adapter", "-------------");
        for (int i = 0; i < shops.size(); i++) {
            for (int j = 0; j < shops.get(i).goodsList.size(); j++) {
                LogUtils.log("Adapter", " i " + i + " j " + j + " " + shops.get(i).goodsList.get(j).goodsCount);
            }
        }
        LogUtils.log("Adapter", "-------------");
        super.notifyDataSetChanged();
        // Recompute the totals after every refresh so the summary matches the redrawn rows.
        updateTotal();
    }
}
