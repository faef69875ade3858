/*
 * Reacts to the city wheel turning. It stores the new city and enlarges it, then rebuilds the area
 * wheel from areaMap for that city and resets it to its first row.
 */
package com.valsadex.qcjr.view;

import android.content.Context;

import com.valsadex.qcjr.wheelview.OnWheelChangedListener;
import com.valsadex.qcjr.wheelview.WheelView;

class CityChangeListener implements OnWheelChangedListener{

    final CityPickerDialog outer;
    final Context context;
    CityChangeListener(CityPickerDialog outer,Context context){
        this.outer=outer;
        this.context=context;
    }
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        String newCity=(String) outer.cityAdapter.getItemText(wheel.getCurrentItem());
        outer.selectedCity=newCity;
        outer.updateTextSizes(newCity,outer.cityAdapter);
        // A city missing from areaMap gives null, which setAreas replaces with the default city's
        // areas. setAreas may also move selectedArea to the first area.
        String[] areas = outer.areaMap.get(newCity);
        outer.setAreas(areas);
        outer.areaAdapter =new AddressWheelAdapter(outer,context, outer.areas,0,outer.bigTextSize,outer.smallTextSize);
        outer.areaWheel.setVisibleItems(5);
        outer.areaWheel.setViewAdapter(outer.areaAdapter);
        outer.areaWheel.setCurrentItem(0);
        outer.updateTextSizes("0",outer.areaAdapter);
    }
}
