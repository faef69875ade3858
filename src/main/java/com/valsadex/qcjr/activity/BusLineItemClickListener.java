/*
 * Opens BusLineDetailActivity for the tapped transit route, passing the route line and the
 * adapter's title and summary text for that row.
 */
package com.valsadex.qcjr.activity;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.AdapterView;

import com.valsadex.qcjr.BaiduMap.RouteLineAdapter;

// 路线规划的公交线路点击
class BusLineItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final ToTargetActivity activity;

    BusLineItemClickListener(ToTargetActivity toTargetActivity) {
        super();
        activity = toTargetActivity;
    }

    public void onItemClick(AdapterView parent, View view, int i, long l) {
        Intent intent = new Intent(activity, BusLineDetailActivity.class);
        // The position indexes both the route lines of transitRouteResult and the
        // RouteLineAdapter, so the adapter must list routes in that same order; the cast selects
        // the Parcelable putExtra overload.
        intent.putExtra("busline", (Parcelable) activity.transitRouteResult.getRouteLines().get(i));
        intent.putExtra("bus_title", ((RouteLineAdapter) activity.routeListView.getAdapter()).getRouteText(i));
        intent.putExtra("bus_des", ((RouteLineAdapter) activity.routeListView.getAdapter()).getRouteSummary(i));
        activity.startActivity(intent);
    }
}
