/*
 * Reacts to the province wheel turning by storing the province, then rebuilding the city wheel
 * from cityMap and the area wheel from areaMap. Both are reset to their first row. Because both
 * child adapters are replaced, the city and area listeners afterwards read from the new lists.
 */
package com.valsadex.qcjr.view;

import android.content.Context;

import com.valsadex.qcjr.wheelview.OnWheelChangedListener;
import com.valsadex.qcjr.wheelview.WheelView;

class ProvinceChangeListener implements OnWheelChangedListener{

    final CityPickerDialog outer;
    final Context context;
    ProvinceChangeListener(CityPickerDialog outer, Context context){
        this.outer=outer;
        this.context=context;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {

        String newProvince= (String) outer.provinceAdapter.getItemText(wheel.getCurrentItem());
        outer.selectedProvince=newProvince;
        outer.updateTextSizes(newProvince,outer.provinceAdapter);
        // A province missing from cityMap gives null, so setCities loads the default province's
        // cities. setCities may also change selectedCity.
        String[] provinceCities = outer.cityMap.get(newProvince);
        outer.setCities(provinceCities);
        outer.cityAdapter =new AddressWheelAdapter(outer,context, outer.cities,0,outer.bigTextSize,outer.smallTextSize);
        outer.cityWheel.setVisibleItems(5);
        outer.cityWheel.setViewAdapter(outer.cityAdapter);
        outer.cityWheel.setCurrentItem(0);
        // Passing "0" shrinks every row whose text is not "0", so usually no row is enlarged.
        outer.updateTextSizes("0",outer.cityAdapter);


        // The areas follow the first listed city, because the city wheel was just set to index 0.
        String[] cityAreas = outer.areaMap.get(outer.cities.get(0));
        outer.setAreas(cityAreas);
        outer.areaAdapter =new AddressWheelAdapter(outer,context, outer.areas,0,outer.bigTextSize,outer.smallTextSize);
        outer.areaWheel.setVisibleItems(5);
        outer.areaWheel.setViewAdapter(outer.areaAdapter);
        outer.areaWheel.setCurrentItem(0);
        outer.updateTextSizes("0",outer.areaAdapter);

    }
}
