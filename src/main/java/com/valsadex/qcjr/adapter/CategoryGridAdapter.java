/*
 * Fills a grid of small categories, one cell per list entry, each showing a category image and
 * name. Cells are recycled through a holder stored as the view tag, so inflation and view lookup
 * happen once per cell view. Images load with Glide from the REST base URL joined with the entry's
 * image path, and a fixed drawable is shown if the load fails. After setting the name, each bind
 * measures the text at its natural size and logs the measured height.
 */
package com.valsadex.qcjr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valsadex.qcjr.R;
import com.valsadex.qcjr.model.GoodsClassifyBean;
import com.valsadex.qcjr.utils.LogUtils;

import java.util.ArrayList;
import com.valsadex.qcjr.network.RetrofitManager;

/**
 * 小分类的表格adapter
 */
public class CategoryGridAdapter extends BaseAdapter {
    /**
     * Size 0 with UNSPECIFIED lets the text measure at its natural size. Both specs are built once
     * and reused for every cell.
     */
    int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    private ArrayList<GoodsClassifyBean.GoodsClassify> categories;
    private Context context;

    public CategoryGridAdapter(Context context, ArrayList<GoodsClassifyBean.GoodsClassify> categories) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public int getCount() {
        // A null list gives an empty grid. In the same case getItem returns a boxed 0 instead of
        // an entry.
        if (categories == null) return 0;
        return categories.size();
    }

    @Override
    public Object getItem(int position) {
        if (categories == null) return 0;
        return categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CategoryGridViewHolder categoryGridViewHolder;
        if (convertView == null) {
            categoryGridViewHolder = new CategoryGridViewHolder(this);
            convertView = LayoutInflater.from(context).inflate(R.layout.gridview_item, null);
            categoryGridViewHolder.nameText = (TextView) convertView.findViewById(R.id.gv_tv);
            categoryGridViewHolder.imageView = (ImageView) convertView.findViewById(R.id.gv_iv);
            convertView.setTag(categoryGridViewHolder);
        } else {
            categoryGridViewHolder = (CategoryGridViewHolder) convertView.getTag();
        }
        Glide.with(context).load(RetrofitManager.getRestUrl() + categories.get(position).cateImage).error(R.drawable.spic_load_faid).into(categoryGridViewHolder.imageView);
        categoryGridViewHolder.nameText.setText(categories.get(position).cateName);
        categoryGridViewHolder.nameText.measure(widthSpec, heightSpec);
        LogUtils.log("GridViewAdapter", "textviewHeight:" + categoryGridViewHolder.nameText.getMeasuredHeight());
        return convertView;
    }

}
