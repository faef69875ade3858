/*
 * Binds message-center items to list rows using the view holder pattern. getView inflates a row
 * only when no recycled view is given, stores a NewsViewHolder in its tag and reuses it later.
 * Read items are drawn in grey, and unread items get darker title and body colours. The list
 * passed to the constructor is handed to BaseListAdapter and also kept in newsList, which getView
 * reads.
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
import com.valsadex.qcjr.model.NewsContentBean;
import com.valsadex.qcjr.utils.LogUtils;

import java.util.ArrayList;

public class NewsAdapter extends BaseListAdapter {
    private Context context;
    /**
     * The constructor replaces this empty list with the caller's list, so getView always reads the
     * list passed in.
     */
    public ArrayList<NewsContentBean.NewsContent> newsList = new ArrayList<>();

    public NewsAdapter(ArrayList<NewsContentBean.NewsContent> newsList, Context context) {
        super(newsList);
        this.context = context;
        this.newsList = newsList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row carries its holder in the tag, so findViewById runs only when a row is
        // first inflated.
        NewsViewHolder holder = null;
        if (convertView == null) {
            holder = new NewsViewHolder(this);
            // Inflated without a parent, so layout parameters from the item layout's root are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_newscenter_activity, null, false);
            holder.titleView = (TextView) convertView.findViewById(R.id.NewsCenter_tv_title);
            holder.subtitleView = (TextView) convertView.findViewById(R.id.NewsCenter_tv_time);
            holder.valueView = (TextView) convertView.findViewById(R.id.NewsCenter_tv_context);
            convertView.setTag(holder);
        } else {
            holder = (NewsViewHolder) convertView.getTag();
        }
        // Logs every position that is bound, once per getView call.
        LogUtils.log("NewsCenterActivity", "position:" + position);
        // Read items are greyed out; unread items get the layout's colours back, since the view may
        // be recycled from a read item.
        if (newsList.get(position).isRead == true) {
            holder.titleView.setTextColor(Color.parseColor("#999999"));
            holder.subtitleView.setTextColor(Color.parseColor("#999999"));
            holder.valueView.setTextColor(Color.parseColor("#999999"));
            holder.titleView.setText(newsList.get(position).title);
            holder.subtitleView.setText(newsList.get(position).createTime);
            holder.valueView.setText(newsList.get(position).content);
        } else {
            // Unread rows use #333333 for the title and #666666 for time and content, as opposed
            // to #999999 everywhere for read rows.
            holder.titleView.setTextColor(Color.parseColor("#333333"));
            holder.subtitleView.setTextColor(Color.parseColor("#666666"));
            holder.valueView.setTextColor(Color.parseColor("#666666"));
            holder.titleView.setText(newsList.get(position).title);
            holder.subtitleView.setText(newsList.get(position).createTime);
            holder.valueView.setText(newsList.get(position).content);
        }

        return convertView;
    }
}
