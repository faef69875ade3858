package com.valsadex.qcjr.activity;

/**
 * Starts SplashActivity2 when it runs, typically after a delay.
 */
class Splash2Starter implements Runnable {

    final SplashActivity2 activity;

    Splash2Starter(SplashActivity2 splashActivity2) {
        this.activity = splashActivity2;
    }

    @Override
    public void run() {
            activity.start();
    }
}
