/*
 * When the area wheel stops scrolling, re-applies the large text size to the row it stopped on.
 */
package com.valsadex.qcjr.view;

import com.valsadex.qcjr.wheelview.OnWheelScrollListener;
import com.valsadex.qcjr.wheelview.WheelView;

class AreaScrollListener implements OnWheelScrollListener{
    final CityPickerDialog outer;

    AreaScrollListener(CityPickerDialog outer){
        this.outer=outer;
    }

    @Override
    public void onScrollingStarted(WheelView view) {
    }

    @Override
    public void onScrollingFinished(WheelView view) {
        // At row 0 the empty string is passed instead of that row's text. Only a row with empty
        // text, such as the placeholder setAreas adds for a city with no areas, is enlarged.
        if (view.getCurrentItem() == 0) {
            String currentText = (String) outer. areaAdapter.getItemText(0);
            outer.updateTextSizes("", outer. areaAdapter);
        } else {
            String currentText = (String) outer. areaAdapter.getItemText(view.getCurrentItem());
            outer.updateTextSizes(currentText,outer. areaAdapter);
        }
    }
}
