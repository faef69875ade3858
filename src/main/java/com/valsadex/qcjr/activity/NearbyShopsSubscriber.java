/*
 * Handles the nearby-shops reply. On status "100" it binds a new RouteStepAdapter over the
 * returned items to the nearby list, then adds one map marker per item, using the shop's name as
 * the marker title and its area plus address as marker extra info. On status "101" it shows the
 * server's error text in a toast. Other statuses are dropped, and stream errors are only logged.
 */
package com.valsadex.qcjr.activity;

import android.os.Bundle;
import android.widget.Toast;

import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.valsadex.qcjr.adapter.RouteStepAdapter;
import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.model.NearByShopsBean;
import com.valsadex.qcjr.utils.LogUtils;

/**
 * 附近店铺的结果：列表显示，并在地图上逐个标出
 */
class NearbyShopsSubscriber implements rx.Observer {
    final HowToGoActivity activity;

    NearbyShopsSubscriber(HowToGoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.log("HowToGoActivity", " onError :" + e.getMessage());
    }

    @Override
    public void onNext(Object o) {
        // The stream is untyped, so this cast relies on the request emitting HttpResult of
        // NearByShopsBean; any other type fails here with a ClassCastException.
        HttpResult<NearByShopsBean> result = (HttpResult<NearByShopsBean>) o;
        switch (result.status) {
            case "100":
                activity.nearbyAdapter = new RouteStepAdapter(result.result.items, activity);
                activity.nearbyListView.setAdapter(activity.nearbyAdapter);
                for (NearByShopsBean.NearByShopsItem shop : result.result.items) {
                    Bundle bundle = new Bundle();
                    // Semicolons are removed from the area before the street address is appended;
                    // for example, area "A;B;" and address "No.1" give "ABNo.1" under key "des".
                    bundle.putString("des", shop.shopArea.replace(";", "") + shop.shopAddress);
                    // Each marker sits at the shop's latitude and longitude, uses the activity's
                    // shared markerIcon and is stacked at zIndex 5.
                    activity.baiduMap.addOverlay(new MarkerOptions().position(new LatLng(shop.shopLat, shop.shopLong))
                            .icon(activity.markerIcon).zIndex(5).title(shop.shopName).extraInfo(bundle));
                }
                break;
            case "101":
                Toast.makeText(activity, result.error, Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
