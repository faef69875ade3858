/*
 * Opens BusLineDetailActivity for the walking route, passing the route line, a distance caption
 * and the current location.
 */
package com.valsadex.qcjr.activity;

import android.content.Intent;
import android.view.View;

class RouteDetailClickListener implements android.view.View.OnClickListener {
    final ToTargetActivity activity;

    RouteDetailClickListener(ToTargetActivity activity) {
        super();
        this.activity = activity;
    }

    public void onClick(View v) {
        Intent intent = new Intent(activity, BusLineDetailActivity.class);
        intent.putExtra("walkline", activity.walkingRouteLine);
        // The route distance is divided by 1000 for the 公里 caption; for example, 2350 gives
        // "全程2.35公里".
        intent.putExtra("walk_des", (new StringBuilder()).append("全程").append((double) activity.walkingRouteLine.getDistance() * 1.0D / 1000D).append("公里").toString());
        intent.putExtra("location", activity.currentLocation);
        activity.startActivity(intent);
    }
}
