/*
 * Walking route overlay for ToTargetActivity that uses custom start and end icons while
 * useCustomIcon is set.
 */
package com.valsadex.qcjr.activity;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.valsadex.qcjr.R;

// 路线覆盖物：按标志使用自定义起终点图标
class WalkStartEndOverlay extends com.valsadex.qcjr.BaiduMap.WalkRouteOverlay {
    final ToTargetActivity activity;

    public WalkStartEndOverlay(ToTargetActivity target, BaiduMap baiduMap) {
        super(baiduMap);
        activity = target;
    }

    @Override
    public BitmapDescriptor getStartMarker() {
        // The flag is checked on every call; when it is false, null is returned and the base
        // WalkRouteOverlay's handling of a null marker applies.
        if (activity.useCustomIcon) {
            return BitmapDescriptorFactory.fromResource(R.drawable.icon_st);
        } else {
            return null;
        }
    }

    @Override
    public BitmapDescriptor getEndMarker() {
        if (activity.useCustomIcon) {
            return BitmapDescriptorFactory.fromResource(R.drawable.icon_en);
        } else {
            return null;
        }
    }
}
