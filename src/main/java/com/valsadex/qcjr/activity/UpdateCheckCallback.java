/*
 * Handles the update-info reply for MainActivity. On status "100" it compares the server's
 * lastVersion with the installed version code and calls downloadUpdate only when the server's is
 * higher. "101" shows the error text as a toast, and other statuses and failed requests change
 * nothing beyond a log line.
 */
package com.valsadex.qcjr.activity;

import android.widget.Toast;

import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.model.UpDataInfoBean;
import com.valsadex.qcjr.utils.AppVersion;
import com.valsadex.qcjr.utils.LogUtils;

import rx.Observer;

/**
 * Starts the download when the server names a newer version than the installed one.
 */
class UpdateCheckCallback implements Observer {
    final MainActivity activity;

    UpdateCheckCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.log("MainActivity", " onError " + e.getMessage());
    }

    @Override
    public void onNext(Object o) {
        HttpResult<UpDataInfoBean> bean = (HttpResult<UpDataInfoBean>) o;
        switch (bean.status) {
            case "100":
                // The comparison is strict: server 13 against installed 12 downloads, while 12
                // against 12 does not.
                if (bean.result.lastVersion > AppVersion.getVersionCode(activity)) {
                    activity.downloadUpdate(bean.result);
                }
                break;
            case "101":
                Toast.makeText(activity, bean.error, Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
