/*
 * Runs the Baidu map SDK setup in the application's onCreate, so it happens once when the process
 * starts, ahead of every activity.
 */
package com.valsadex.qcjr.BaiduMap;

import android.app.Application;

import com.baidu.mapapi.SDKInitializer;

/**
 * 初始化百度地图 SDK，要在任何地图控件创建之前完成
 */
public class BaiduApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SDKInitializer.initialize(this);
    }
}
