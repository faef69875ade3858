/*
 * Acts both as the marker-tap listener of HowToGoActivity's map and as the click listener of the
 * info window that the tap builds. A marker tap saves its position in this object and shows a
 * window with the marker title and its "des" extra; a tap on that window hides it, copies the
 * saved position into shopLatitude and shopLongitude, and calls navigateToTarget.
 */
package com.valsadex.qcjr.activity;

import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.valsadex.qcjr.R;

/**
 * 点击店铺图标：弹出店名和地址，再点弹窗去路线规划
 */
class MarkerClickListener implements BaiduMap.OnMarkerClickListener, View.OnClickListener {
    final HowToGoActivity activity;
    /**
     * Position of the last tapped marker; onClick reads it, so a window click must follow a marker
     * tap.
     */
    private LatLng position;

    MarkerClickListener(HowToGoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        position = marker.getPosition();
        // The detail text comes from the marker's extra-info Bundle, so every marker needs a
        // Bundle holding a "des" string.
        View view = View.inflate(activity, R.layout.item_activity_how_to_go, null);
        ((TextView) view.findViewById(R.id.tv_mark_title)).setText(marker.getTitle());
        ((TextView) view.findViewById(R.id.tv_mark_detail)).setText(marker.getExtraInfo().getString("des"));
        view.setOnClickListener(this);
        // The window is kept in activity.infoWindow, anchored at the marker position with a y
        // offset of -47.
        activity.infoWindow = new InfoWindow(view, position, -47);
        activity.baiduMap.showInfoWindow(activity.infoWindow);
        // Returning true consumes the tap, so the map's default marker handling does not run.
        return true;
    }

    @Override
    public void onClick(View v) {
        activity.baiduMap.hideInfoWindow();
        activity.shopLatitude = position.latitude;
        activity.shopLongitude = position.longitude;
        activity.navigateToTarget();
    }
}
