/*
 * Application entry point that keeps itself in a static field for code without a Context, installs
 * LeakCanary leak detection, initializes Bugly crash reporting and logs the app version, name and
 * channel.
 */
package com.valsadex.qcjr.base;

import android.content.Context;

import com.valsadex.qcjr.BaiduMap.BaiduApplication;
import com.valsadex.qcjr.utils.AppVersion;
import com.valsadex.qcjr.utils.LogUtils;
import com.squareup.leakcanary.LeakCanary;
import com.tencent.bugly.Bugly;

public class BaseApplication extends BaiduApplication {

    public static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Null until this line runs, so getAppContext must not be relied on before
        // Application.onCreate.
        appContext = this;

        // 内存检测器
        LeakCanary.install(this);




        // bugly
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);


        LogUtils.log("BaseApplication",
                AppVersion.getVersionName(this) + "   " + AppVersion.getAppName(this) + "    " + AppVersion.getChannel(this));
    }
}
