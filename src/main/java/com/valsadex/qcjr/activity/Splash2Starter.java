package com.valsadex.qcjr.activity;

/**
 * Opens main from SplashActivity when it runs, typically after a delay.
 */
class Splash2Starter implements Runnable {

    final SplashActivity activity;

    Splash2Starter(SplashActivity splashActivity2) {
        this.activity = splashActivity2;
    }

    @Override
    public void run() {
            activity.goToMain();
    }
}
