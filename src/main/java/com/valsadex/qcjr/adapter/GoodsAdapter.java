/*
 * Renders the goods of an order detail, one row per item with name, price, count, promotion ratio
 * and image. Each row's views are found once and kept in a GoodsViewHolder on the view's tag.
 * Glide loads each image from the REST base URL joined with the item's image path. Memory and disk
 * caching are both turned off, so the image is fetched again on each bind.
 */
package com.valsadex.qcjr.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valsadex.qcjr.R;
import com.valsadex.qcjr.base.BaseListAdapter;
import com.valsadex.qcjr.model.OrderDetailBean;
import com.valsadex.qcjr.utils.MoneyFormatUtils;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import com.valsadex.qcjr.network.RetrofitManager;

public class GoodsAdapter extends BaseListAdapter {

    /**
     * Held through a SoftReference, so get() can return null once the context has been reclaimed
     * under memory pressure.
     */
    private SoftReference<Context> contextRef;
    private ArrayList<OrderDetailBean.GoodsDetail> goodsList = new ArrayList<>();

    public GoodsAdapter(ArrayList<OrderDetailBean.GoodsDetail> array, Context context) {
        super(array);
        this.goodsList = array;
        this.contextRef = new SoftReference<>(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GoodsViewHolder holder = null;
        if (convertView == null) {
            holder = new GoodsViewHolder(this);
            convertView = View.inflate(contextRef.get(), R.layout.activity_orderlist_goodsitem, null);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_goodDes);
            holder.imageView = (ImageView) convertView.findViewById(R.id.img_pic);
            holder.priceView = (TextView) convertView.findViewById(R.id.tv_goodPrice);
            holder.countView = (TextView) convertView.findViewById(R.id.tv_buyCount);
            holder.scaleView = (TextView) convertView.findViewById(R.id.tv_scale);
            convertView.setTag(holder);
        } else {
            holder = (GoodsViewHolder) convertView.getTag();
        }
        // Visibility is reset first because a recycled row may have been hidden for an earlier
        // zero-scale item. A scale of 0 hides the label, and any other value shows it as a
        // formatted percentage.
        holder.scaleView.setVisibility(View.VISIBLE);
        if (goodsList.get(position).scale == 0) {
            holder.scaleView.setVisibility(View.INVISIBLE);
        } else {
            holder.scaleView.setText("促销比例：" + MoneyFormatUtils.format(goodsList.get(position).scale) + "%");
        }

        // TextUtils.isEmpty treats null and "" alike, so either hides the name view instead of
        // setting text.
        if (!TextUtils.isEmpty(goodsList.get(position).goodsName)) {
            holder.nameView.setText(goodsList.get(position).goodsName);
        } else {
            holder.nameView.setVisibility(View.INVISIBLE);
        }
        holder.priceView.setText("¥ " + MoneyFormatUtils.format(goodsList.get(position).goodsPrice));
        holder.countView.setText("X " + goodsList.get(position).goodsCount);
        // A failed load shows the spic_load_faid drawable in place of the image.
        Glide.with(contextRef.get())
                .load(RetrofitManager.getRestUrl() + goodsList.get(position).goodsImage)
                .error(R.drawable.spic_load_faid)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.imageView);

        return convertView;
    }
}
