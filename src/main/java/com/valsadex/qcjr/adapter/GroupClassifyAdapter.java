/*
 * Left-side list of top-level categories, one row per entry, with the row at selectedPosition
 * highlighted. Rows are recycled through a holder kept as the view tag. Each bind sets the name,
 * then applies the full selected or unselected style.
 */
package com.valsadex.qcjr.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valsadex.qcjr.R;
import com.valsadex.qcjr.base.BaseListAdapter;
import com.valsadex.qcjr.model.GoodsClassifyBean;

import java.util.ArrayList;

/**
 * 左侧分类的adapter
 */
public class GroupClassifyAdapter extends BaseListAdapter {
    private ArrayList<GoodsClassifyBean.GoodsClassify> groupList;
    private Context context;
    /**
     * Index of the highlighted row. It is public so callers can move the highlight, which appears
     * once the rows are bound again.
     */
    public int selectedPosition;

    public GroupClassifyAdapter(ArrayList<GoodsClassifyBean.GoodsClassify> groupList, Context context,int selectedPostion) {
        super(groupList);
        this.groupList = groupList;
        this.context = context;
        this.selectedPosition=selectedPostion;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GroupClassifyViewHolder groupClassifyViewHolder;
        if (convertView == null) {
            groupClassifyViewHolder = new GroupClassifyViewHolder(this);
            convertView = LayoutInflater.from(context).inflate(R.layout.item_adapter_group_listview, null);
            groupClassifyViewHolder.leftMark = (TextView) convertView.findViewById(R.id.left_tv_group_item);
            groupClassifyViewHolder.nameText = (TextView) convertView.findViewById(R.id.tv_group_item);
            convertView.setTag(groupClassifyViewHolder);
        } else {
            groupClassifyViewHolder = (GroupClassifyViewHolder) convertView.getTag();
        }
        groupClassifyViewHolder.nameText.setText(groupList.get(position).cateName);
        // Both branches set the background, text colour and marker, so a recycled row never keeps
        // another row's highlight. The selected row gets a light grey background, dark text and a
        // visible left marker.
        if (position == selectedPosition) {
            convertView.setBackgroundColor(Color.parseColor("#f6f5fa"));
            groupClassifyViewHolder.nameText.setTextColor(Color.parseColor("#333333"));
            groupClassifyViewHolder.leftMark.setVisibility(View.VISIBLE);
        } else {
            convertView.setBackgroundColor(Color.parseColor("#FFFFFF"));
            groupClassifyViewHolder.nameText.setTextColor(Color.parseColor("#666666"));
            // INVISIBLE rather than GONE keeps the marker's space, so the text stays aligned
            // between selected and unselected rows.
            groupClassifyViewHolder.leftMark.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }
}
