/*
 * When the city wheel stops scrolling, looks up the text of the row it stopped on and, through
 * updateTextSizes, enlarges that row and shrinks the others.
 */
package com.valsadex.qcjr.view;

import com.valsadex.qcjr.wheelview.OnWheelScrollListener;
import com.valsadex.qcjr.wheelview.WheelView;

class CityScrollListener implements OnWheelScrollListener{
    final CityPickerDialog outer;

    CityScrollListener(CityPickerDialog outer){
        this.outer=outer;
    }

    @Override
    public void onScrollingStarted(WheelView view) {
    }

    @Override
    public void onScrollingFinished(WheelView view) {
        int index = view.getCurrentItem();
        String currentText = (String) outer.cityAdapter.getItemText(index);
        outer.updateTextSizes(currentText, outer.cityAdapter);
    }
}
