/*
 * Builds wheel rows by inflating itemResource for each index and writing getItemText into a
 * TextView. That TextView is found by itemTextResource, or is the inflated view itself when the id
 * is 0. Text size comes from comparing the index with currentItem, which is fixed at construction.
 * Every TextView handed out is appended to itemViews.
 */
package com.valsadex.qcjr.wheelview.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Makes a WheelView's item views from the itemResource layout, with the text in its
 * itemTextResource TextView (0: the layout is that TextView). The item at currentItem gets
 * maxTextSize, the others minTextSize; getItemViews lists every TextView handed out.
 */
public abstract class AbstractWheelTextAdapter {
    protected final Context context;
    private final int itemResource;
    private int itemTextResource;
    private final int currentItem;
    private final int maxTextSize;
    private final int minTextSize;
    private final ArrayList<View> itemViews = new ArrayList<View>();

    protected AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource, int currentItem,
                                       int maxTextSize, int minTextSize) {
        this.context = context;
        this.itemResource = itemResource;
        this.itemTextResource = itemTextResource;
        this.currentItem = currentItem;
        this.maxTextSize = maxTextSize;
        this.minTextSize = minTextSize;
    }

    public void setItemTextResource(int itemTextResource) {
        this.itemTextResource = itemTextResource;
    }

    public abstract int getItemsCount();

    protected abstract CharSequence getItemText(int index);

    public View getItem(int index, View convertView, ViewGroup parent) {
        // WheelView.setViewAdapter always passes null, so each of its calls inflates a new view.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(itemResource, parent, false);
        }
        // With id 0 the inflated root must itself be a TextView, or the cast throws.
        TextView textView = (TextView) (itemTextResource == 0 ? convertView : convertView.findViewById(itemTextResource));
        textView.setText(getItemText(index));
        textView.setTextSize(index == currentItem ? maxTextSize : minTextSize);
        // Appended on every call, so asking twice for one index lists two views.
        itemViews.add(textView);
        return convertView;
    }

    public ArrayList<View> getItemViews() {
        return itemViews;
    }
}
