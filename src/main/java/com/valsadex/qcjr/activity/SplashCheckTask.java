/*
 * Decides at splash time whether to show the guide pages by comparing the version code saved in
 * preferences with the running app's version code. Equal codes go straight to main. Otherwise it
 * shows the guide image at currentPage, sets the page click handler, makes tv_guide_next visible
 * and saves the current code.
 */
package com.valsadex.qcjr.activity;

import android.view.View;

import com.valsadex.qcjr.R;
import com.valsadex.qcjr.utils.AppVersion;
import com.valsadex.qcjr.utils.LogUtils;
import com.valsadex.qcjr.utils.SpUtils;

class SplashCheckTask implements Runnable {

    final SplashActivity activity;


    SplashCheckTask(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void run() {
        int preVersion = SpUtils.getInstance(activity).getInt(SpUtils.PRE_APK_VERSION);
        int thisVersion = AppVersion.getVersionCode(activity);
        LogUtils.log("SplashActivity", "preVersion " + preVersion + "  thisVersion" + thisVersion);
        if (preVersion == thisVersion) {
            //版本一致时进入到下一步操作
            activity.goToMain();
        } else {

            activity.pageView.setImageResource(activity.guideImages[activity.currentPage]);
            activity.pageView.setOnClickListener(new SplashClickListener(this));
            activity.findViewById(R.id.tv_guide_next).setVisibility(View.VISIBLE);
            // The code is saved as the guide starts, so a restart partway through the guide skips
            // it.
            SpUtils.getInstance(activity).putInt(SpUtils.PRE_APK_VERSION, thisVersion);
        }

    }

}
