/*
 * Receives Baidu navigation engine init events for ToTargetActivity. The auth result is stored and
 * then logged on the UI thread, and initSuccess hands control to onNaviInitSuccess.
 */
package com.valsadex.qcjr.activity;

import com.baidu.navisdk.adapter.BaiduNaviManager;
import com.valsadex.qcjr.utils.LogUtils;

// 百度导航 SDK 初始化回调
class NaviInitCallback implements BaiduNaviManager.NaviInitListener {
    final ToTargetActivity activity;

    NaviInitCallback(ToTargetActivity activity) {
        this.activity = activity;
    }

    public void onAuthResult(int status, String msg) {
        // Status 0 counts as success; any other status puts the SDK message into the text.
        if (0 == status) {
            activity.authResultMessage = "key校验成功!";
        } else {
            activity.authResultMessage = "key校验失败, " + msg;
        }
        // AuthResultToast reads the authResultMessage field when it runs, so the field must be set
        // before posting.
        activity.runOnUiThread(new AuthResultToast(this));
    }

    public void initStart() {
        LogUtils.log("ToTargetActivity", "百度导航引擎初始化开始");
    }

    public void initSuccess() {
        LogUtils.log("ToTargetActivity", "百度导航引擎初始化成功");
        activity.onNaviInitSuccess();
    }

    public void initFailed() {
        LogUtils.log("ToTargetActivity", "百度导航引擎初始化失败");
    }
}
