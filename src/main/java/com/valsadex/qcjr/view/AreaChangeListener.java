/*
 * Stores the text of the area wheel's current row as the dialog's selected area, then enlarges
 * that row and shrinks the others.
 */
package com.valsadex.qcjr.view;

import com.valsadex.qcjr.wheelview.OnWheelChangedListener;
import com.valsadex.qcjr.wheelview.WheelView;

class AreaChangeListener implements OnWheelChangedListener{
    final CityPickerDialog outer;
    AreaChangeListener(CityPickerDialog outer){
        this.outer=outer;
    }
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {

        String newArea = (String) outer.areaAdapter.getItemText(wheel.getCurrentItem());
        outer.selectedArea=newArea;
        outer.updateTextSizes(newArea,outer.areaAdapter);

    }
}
