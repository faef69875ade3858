/*
 * Route-plan listener for ToTargetActivity. When the SDK calls onJumpToNavigator, it opens
 * BNDemoGuideActivity with the planned node unless one is already in
 * ToTargetActivity.activityList. A failed plan is only logged.
 */
package com.valsadex.qcjr.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BaiduNaviManager;
import com.valsadex.qcjr.BaiduMap.BNDemoGuideActivity;
import com.valsadex.qcjr.utils.LogUtils;

import java.util.Iterator;

public class RoutePlanCallback implements BaiduNaviManager.RoutePlanListener {
    final ToTargetActivity activity;
    private BNRoutePlanNode routePlanNode;

    public RoutePlanCallback(ToTargetActivity activity, BNRoutePlanNode node) {
        this.activity = activity;
        routePlanNode = node;
    }

    public void onJumpToNavigator() {
        // The loop exits early, starting nothing, when an entry's class name ends with
        // BNDemoGuideActivity. Only when the list is exhausted, including when it is empty, is the
        // guide launched with routePlanNode under the "routePlanNode" key.
        Iterator iterator = ToTargetActivity.activityList.iterator();
        do {
            if (!iterator.hasNext()) {
                Intent intent = new Intent(activity, BNDemoGuideActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("routePlanNode", routePlanNode);
                intent.putExtras(bundle);
                activity.startActivity(intent);
                return;
            }
        } while (!((Activity) iterator.next()).getClass().getName().endsWith("BNDemoGuideActivity"));
    }

    public void onRoutePlanFailed() {
        LogUtils.log("ToTargetActivity", "算路失败");
    }
}
