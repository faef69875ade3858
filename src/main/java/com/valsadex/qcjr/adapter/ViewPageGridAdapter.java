/*
 * Fills one pager page's grid of categories, one cell per list entry with an image and a name.
 * Cells are recycled through a holder stored as the view tag. Each bind loads the category image
 * with Glide from the REST base URL plus the image path, and a fixed drawable is shown if the load
 * fails. It then measures the name text at its natural size and logs the height and width for that
 * position.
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
 * Grid of categories for one pager page; the page index is stored but not used.
 */
public class ViewPageGridAdapter extends BaseAdapter {
    private int page;
    /**
     * The constructor replaces this empty list. If a null list is passed in, getCount returns 0
     * and getItem returns a boxed 0.
     */
    private ArrayList<GoodsClassifyBean.GoodsClassify> categories = new ArrayList<>();
    private Context context;

    public ViewPageGridAdapter(Context context, ArrayList<GoodsClassifyBean.GoodsClassify> categories, int page) {
        this.context = context;
        this.categories = categories;
        this.page = page;
    }

    @Override
    public int getCount() {
        if (categories == null) return 0;
        return this.categories.size();
    }

    @Override
    public Object getItem(int position) {
        if (categories == null) return 0;
        return this.categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewPageGridViewHolder viewPageGridViewHolder;
        if (convertView == null) {
            viewPageGridViewHolder = new ViewPageGridViewHolder(this);
            convertView = LayoutInflater.from(context).inflate(R.layout.gridview_item_viewpage, null);
            viewPageGridViewHolder.nameText = (TextView) convertView.findViewById(R.id.gv_tv);
            viewPageGridViewHolder.imageView = (ImageView) convertView.findViewById(R.id.gv_iv);
            convertView.setTag(viewPageGridViewHolder);
        } else {
            viewPageGridViewHolder = (ViewPageGridViewHolder) convertView.getTag();
        }
        // The scale type is set on every bind, so recycled cells always use CENTER_INSIDE. The
        // image is scaled down to fit the cell when needed and is never enlarged.
        viewPageGridViewHolder.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        Glide.with(context).load(RetrofitManager.getRestUrl() + categories.get(position).cateImage).error(R.drawable.pic_fail_load).into(viewPageGridViewHolder.imageView);
        viewPageGridViewHolder.nameText.setText(categories.get(position).cateName);
        // Size 0 with UNSPECIFIED asks the text for its natural size, free of the cell's bounds.
        // Both specs are rebuilt on each bind.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        viewPageGridViewHolder.nameText.measure(widthSpec, heightSpec);
        int viewHeight = viewPageGridViewHolder.nameText.getMeasuredHeight();
        int viewwidth = viewPageGridViewHolder.nameText.getMeasuredWidth();

        LogUtils.log("ViewPage_GridViewAdapter", "-->" + position + "----->" + viewHeight);
        LogUtils.log("ViewPage_GridViewAdapter", "-->" + position + "--宽度--->" + viewwidth);
        return convertView;
    }
}
