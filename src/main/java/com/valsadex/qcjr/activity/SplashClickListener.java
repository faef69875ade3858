/*
 * Moves the guide forward one page per tap and opens main after the last page. Example with
 * lastIndex 2: taps move currentPage from 0 to 1 to 2, and a tap on page 2 calls goToMain.
 */
package com.valsadex.qcjr.activity;

import android.view.View;

class SplashClickListener implements View.OnClickListener {


    final SplashCheckTask  splashTask;

    SplashClickListener(SplashCheckTask splashTask){
        this.splashTask = splashTask;

    }
    @Override
    public void onClick(View view) {
        if (splashTask.activity.currentPage + 1 <= splashTask.activity.lastIndex) {
            //进入下一页
            splashTask.activity.currentPage = splashTask.activity.currentPage + 1;
            splashTask.activity.pageView.setImageResource(splashTask.activity.guideImages[splashTask.activity.currentPage]);
        } else {
            //进入主界面
            splashTask.activity.goToMain();
        }
    }
}
