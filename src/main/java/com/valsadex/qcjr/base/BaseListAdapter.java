/*
 * A null list yields an empty adapter rather than an error in getCount.
 */
package com.valsadex.qcjr.base;

import android.widget.BaseAdapter;

import java.util.List;

/**
 * 列表适配器基类：条目数、条目和条目 id 都取自构造时传入的列表，子类只实现 getView
 */
public abstract class BaseListAdapter extends BaseAdapter {

    private List<?> list;

    public BaseListAdapter(List<?> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they move with the items whenever the list changes.
        return position;
    }
}
