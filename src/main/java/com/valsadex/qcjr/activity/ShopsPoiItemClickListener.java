/*
 * Makes a tapped POI the chosen location. The activity's address becomes the item's address
 * followed by its name, and its coordinates are copied as floats. The adapter then marks that row
 * and redraws.
 */
package com.valsadex.qcjr.activity;

import android.view.View;
import android.widget.AdapterView;


class ShopsPoiItemClickListener implements AdapterView.OnItemClickListener {

    final ShopsSelectLocationActivity activity;
    ShopsPoiItemClickListener(ShopsSelectLocationActivity shopsSelectLocationActivity) {
        this.activity = shopsSelectLocationActivity;

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Address and name are joined with no separator between them.
        activity. address = activity.poiList.get(position).address+activity.poiList.get(position).name;
        activity. longitude = (float) activity. poiList.get(position).location.longitude;
        activity.latitude =  (float) activity. poiList.get(position).location.latitude;
        activity. poiAdapter.setSelectedPosition(position);
        activity. poiAdapter.notifyDataSetChanged();
    }
}
