package com.valsadex.qcjr.activity;

/**
 * Opens main from SplashActivity when it runs, typically after a delay.
 */
class SplashGoToMainTask implements Runnable {

    final SplashActivity activity;

    SplashGoToMainTask(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void run() {
            // goToMain runs on whatever thread executes this task.
            activity.goToMain();
    }
}
