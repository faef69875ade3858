/*
 * Feeds a wheel from a list of place names, one per row, with the list's size as the row count and
 * each entry as that row's text.
 */
package com.valsadex.qcjr.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valsadex.qcjr.R;

import java.util.ArrayList;

class AddressWheelAdapter extends com.valsadex.qcjr.wheelview.adapters.AbstractWheelTextAdapter {

    final CityPickerDialog outer;

    ArrayList<String> items;
    protected AddressWheelAdapter(CityPickerDialog outer,Context context, ArrayList items,int currentItem,int maxTextSize,int minTextSize) {
        super(context,R.layout.item_birth_year,0,currentItem,maxTextSize,minTextSize);
        this.outer=outer;
        // Held by reference, so when the dialog clears and refills the same list, this adapter's
        // rows change with it.
        this.items=items;
        setItemTextResource(R.id.tempValue);
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public View getItem(int index, View view, ViewGroup parent) {

        return super.getItem(index, view, parent);
    }

    @Override
    protected CharSequence getItemText(int index) {
        // Concatenating onto "" turns a null entry into "null". An index outside the list, such as
        // 5 for a list of two, is caught and yields null.
        String value;
        value = "";
        try {
            value += items.get(index);

        } catch (Exception e) {
            value = null;
            e.printStackTrace();
        }
        return value;
    }
}
