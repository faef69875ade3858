/*
 * Hosts the Baidu navigation SDK's route-guidance view: onCreate registers the activity in
 * ToTargetActivity.activityList and installs the view returned by BNRouteGuideManager, each
 * lifecycle callback then forwards to that manager, and onDestroy removes the activity from the
 * list again.
 */
package com.valsadex.qcjr.BaiduMap;

import android.app.Activity;
import android.os.Bundle;

import com.baidu.navisdk.adapter.BNRouteGuideManager;
import com.valsadex.qcjr.activity.ToTargetActivity;

/**
 * 导航诱导页面：显示导航 SDK 的诱导视图，并把生命周期转给它
 */
public class BNDemoGuideActivity extends Activity implements BNRouteGuideManager.OnNavigationListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToTargetActivity.activityList.add(this);
        // Both arguments are this activity, which also implements OnNavigationListener so that
        // onNaviGuideEnd can close it.
        setContentView(BNRouteGuideManager.getInstance().onCreate(this, this));
    }

    @Override
    protected void onStart() {
        super.onStart();
        BNRouteGuideManager.getInstance().onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        BNRouteGuideManager.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        BNRouteGuideManager.getInstance().onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        BNRouteGuideManager.getInstance().onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BNRouteGuideManager.getInstance().onDestroy();
        ToTargetActivity.activityList.remove(this);
    }

    @Override
    public void onBackPressed() {
        // Skips super.onBackPressed(), so pressing back only reaches the guide manager.
        BNRouteGuideManager.getInstance().onBackPressed(false);
    }

    /**
     * 导航结束，关闭诱导页面
     */
    @Override
    public void onNaviGuideEnd() {
        finish();
    }
}
