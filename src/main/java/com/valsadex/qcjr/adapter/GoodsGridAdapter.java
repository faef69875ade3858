/*
 * Fills a two-column grid of goods, each cell with an image, a title and a formatted price.
 * getView reuses recycled cells through a GoodsGridViewHolder tag and loads the image with Glide
 * from the prefix returned by RetrofitManager.getRestUrl() plus the goods path, falling back to an
 * error drawable. Even positions are treated as the left column and get extra left padding. The
 * goods field is public and is the list object passed to the constructor.
 */
package com.valsadex.qcjr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valsadex.qcjr.R;
import com.valsadex.qcjr.model.GoodsAndShopListResultBean;
import com.valsadex.qcjr.utils.LogUtils;
import com.valsadex.qcjr.utils.MoneyFormatUtils;

import java.util.ArrayList;
import com.valsadex.qcjr.network.RetrofitManager;

public class GoodsGridAdapter extends BaseAdapter {

    private Context context;

    public ArrayList<GoodsAndShopListResultBean.GoodsContent> goods = new ArrayList<>();

    public GoodsGridAdapter(ArrayList<GoodsAndShopListResultBean.GoodsContent> goods, Context context) {
        this.context = context;
        // The adapter keeps the caller's list itself, so getCount and getView read whatever that
        // list holds at the time they run.
        this.goods = goods;
    }

    @Override
    public int getCount() {
        // A null list reports zero cells, so the grid draws nothing instead of failing.
        return goods == null ? 0 : goods.size();
    }

    @Override
    public Object getItem(int position) {
        return goods == null ? 0 : goods.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GoodsGridViewHolder viewHolder;
        if(convertView == null){
            viewHolder = new GoodsGridViewHolder(this);
            // Inflating with a null root and attachToRoot false returns the view unattached; the
            // grid attaches it itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_goodslist_gridview_forshop, null,false);
            viewHolder.picture = (ImageView) convertView.findViewById(R.id.GoodsListItem_gridView_pic);
            viewHolder.name = (TextView)convertView.findViewById(R.id.GoodListItem_gridView_name);
            viewHolder.money = (TextView)convertView.findViewById(R.id.monny_tv_gv);
            viewHolder.price = (TextView)convertView.findViewById(R.id.GoodListItem_gridView_price);
            viewHolder.priceLayout = (LinearLayout) convertView.findViewById(R.id.price_ll);
            convertView.setTag(viewHolder);
        }else{
            // A reused cell already carries its holder, so only the binding below runs.
            viewHolder = (GoodsGridViewHolder) convertView.getTag();
        }
        //加载图片
        Glide.with(context).load(RetrofitManager.getRestUrl() + goods.get(position).goodsImage)
                .error(R.drawable.spic_load_faid)
                .into(viewHolder.picture);
        // Adding 2 does not change the parity, so this equals position % 2 == 0: positions 0, 2
        // and 4 are the left column, and 1, 3 and 5 the right.
        if((position + 2) % 2 == 0){ //偶数
             //左边一列
             //偏移
            viewHolder.name.setPadding(context.getResources().getDimensionPixelOffset(R.dimen.StoreActivity_Gv_nameTvAndPiceLl_padding), 0,0,0);
            // The title and the price row get the same left offset from the dimension resource,
            // moving the left column's text inward.
            viewHolder.priceLayout.setPadding(context.getResources().getDimensionPixelOffset(R.dimen.StoreActivity_Gv_nameTvAndPiceLl_padding),0,0,0);
             //文字
            viewHolder.name.setText(goods.get(position).goodsTitle);
             viewHolder.price.setText(MoneyFormatUtils.format(goods.get(position).goodsPrice));
        }else{
            // Logs the right-column position under a fixed tag, e.g. 右边3 for position 3.
            LogUtils.log("Adapter_GoodsList_GridViewAdapter_ForShop","右边" + position);
            //右边一列
            viewHolder.name.setText(goods.get(position).goodsTitle);
            viewHolder.price.setText(MoneyFormatUtils.format(goods.get(position).goodsPrice));
        }

        return convertView;
    }
}
