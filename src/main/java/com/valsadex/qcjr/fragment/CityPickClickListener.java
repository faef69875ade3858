/*
 * Applies a city picked from the city popup: it clears the search, highlights the chosen entry,
 * shows its name, closes the popup and reloads shops for that city. Each listener is bound to one
 * city TextView and its index in HomeFragment's cities.
 */
package com.valsadex.qcjr.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.valsadex.qcjr.R;

/**
 * 城市选择点击回调
 *
 */
class CityPickClickListener implements View.OnClickListener {
    final HomeFragment fragment;
    final TextView cityView;
    /**
     * Index into fragment.cities; it must stay valid for the list as it is when the click happens.
     */
    final int cityIndex;

    CityPickClickListener(HomeFragment fragment, TextView cityView, int index) {
        this.fragment = fragment;
        this.cityView = cityView;
        this.cityIndex = index;
    }

    @Override
    public void onClick(View v) {
        if (fragment.searchEdit.getText().toString().length()!=0){
            //清空搜索框
            fragment.searchEdit.setText(null);
        }
        //隐藏光标
        fragment.searchEdit.setCursorVisible(false);
        // Only the clicked entry is recoloured here; other entries keep whatever style they had.
        cityView.setTextColor(Color.parseColor("#ff7800"));
        cityView.setBackgroundResource(R.drawable.home_down_shape_selected);
        fragment.cityText.setText(cityView.getText());
        fragment.cityPopup.dismiss();
        fragment.shopRequest.cityId = fragment.cities.get(cityIndex).cityId;
        // The keyword is dropped so the reload filters by city alone, matching the emptied search
        // box.
        fragment.shopRequest.key = null;
        fragment.loadShops();
    }
}
