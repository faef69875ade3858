/*
 * Right-side category list: each row shows one top-level group's name above a grid of that group's
 * sub-categories. groups and subGroups are parallel lists, and the sub-category list for a group
 * shares its index. Each bind creates a fresh CategoryGridAdapter and click listener for the row's
 * grid. Tapping a grid cell opens the goods list for that sub-category.
 */
package com.valsadex.qcjr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.valsadex.qcjr.R;
import com.valsadex.qcjr.model.GoodsClassifyBean.GoodsClassify;

import java.util.ArrayList;

/**
 * 分类右侧adapter
 */
public class RightCategoryAdapter extends BaseAdapter {
    //左listview数据
    private ArrayList<GoodsClassify> groups;
    //右listview数据
    ArrayList<ArrayList<GoodsClassify>> subGroups;
    Context context;

    public RightCategoryAdapter(Context context, ArrayList<GoodsClassify> groups, ArrayList<ArrayList<GoodsClassify>> subGroups) {
        this.context = context;
        this.groups = groups;
        this.subGroups = subGroups;
    }

    @Override
    public int getCount() {
        // A null groups list gives zero rows. In that case getItem returns a boxed 0.
        if (groups == null) return 0;
        return groups.size();
    }

    @Override
    public Object getItem(int position) {
        if (groups == null) return 0;
        return groups.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        RightCategoryViewHolder  rightCategoryViewHolder;
        if (convertView == null) {
            rightCategoryViewHolder = new RightCategoryViewHolder(this);
            convertView = LayoutInflater.from(context).inflate(R.layout.right_listview_item, null);
            rightCategoryViewHolder.titleText = (TextView) convertView.findViewById(R.id.main_tv_item);
            rightCategoryViewHolder.gridView = (GridView) convertView.findViewById(R.id.gv);
            convertView.setTag(rightCategoryViewHolder);
        } else {
            rightCategoryViewHolder = (RightCategoryViewHolder) convertView.getTag();
        }
        //右边一级菜单
        rightCategoryViewHolder.titleText.setText(groups.get(position).cateName);
        // The grid is filled only when the layout contains it and both lists have the same size,
        // so subGroups.get(position) matches the group. For example, 3 groups with 2 sub-lists
        // leave every grid without a new adapter.
        if (rightCategoryViewHolder.gridView != null && subGroups.size() == groups.size()) {
            //给二级菜单加适配器
            rightCategoryViewHolder.gridView.setAdapter(new CategoryGridAdapter(context, subGroups.get(position)));
            //二级菜单的点击事件
            rightCategoryViewHolder.gridView.setOnItemClickListener(new CategoryItemClickListener(this, position));
        }
        return convertView;
    }
}
