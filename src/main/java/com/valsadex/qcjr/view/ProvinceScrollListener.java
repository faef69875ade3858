/*
 * When the province wheel stops scrolling, looks up the text of the row it stopped on and, through
 * updateTextSizes, enlarges that row and shrinks the others.
 */
package com.valsadex.qcjr.view;

import com.valsadex.qcjr.wheelview.OnWheelScrollListener;
import com.valsadex.qcjr.wheelview.WheelView;

class ProvinceScrollListener implements OnWheelScrollListener {

    final CityPickerDialog outer;
    ProvinceScrollListener(CityPickerDialog outer){
       this.outer=outer;
    }
    @Override
    public void onScrollingStarted(WheelView view) {

    }

    @Override
    public void onScrollingFinished(WheelView view) {
        String currentText = (String) outer.provinceAdapter.getItemText(view.getCurrentItem());
        outer.updateTextSizes(currentText,outer.provinceAdapter);
    }
}
