/*
 * Asks the system connectivity service, through the application context, for the active network.
 * Both no active network and a network that is not yet connected count as unavailable.
 */
package com.valsadex.qcjr.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.valsadex.qcjr.base.BaseApplication;

/**
 * 网络状态检查
 */
public class NetworkUtils {

    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) BaseApplication.getAppContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
