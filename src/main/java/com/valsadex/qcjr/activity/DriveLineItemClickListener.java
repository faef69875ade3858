/*
 * Handles a tap on a driving-route row in ToTargetActivity by opening BusLineDetailActivity with
 * that route line, a title and a distance line.
 */
package com.valsadex.qcjr.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

// 路线规划的驾车线路点击
class DriveLineItemClickListener implements AdapterView.OnItemClickListener {
    final ToTargetActivity activity;

    DriveLineItemClickListener(ToTargetActivity toTargetActivity) {
        activity = toTargetActivity;
    }

    public void onItemClick(AdapterView parent, View view, int i, long l) {
        Intent intent = new Intent(activity, BusLineDetailActivity.class);
        // Row index i goes straight into drivingRouteResult's route lines, so the list must show
        // them in that order and drivingRouteResult must already be set.
        intent.putExtra("driveline", activity.drivingRouteResult.getRouteLines().get(i));
        // The title is the one the row shows.
        intent.putExtra("car_title", "线路" + (i + 1));
        // Arithmetic binds before string concatenation, and * 1.0D forces double division: a
        // distance of 12345 gives "全程12.345公里".
        intent.putExtra("car_des", "全程" + activity.drivingRouteResult.getRouteLines().get(i).getDistance() * 1.0D / 1000D + "公里");
        activity.startActivity(intent);
    }
}
