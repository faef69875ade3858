/*
 * CountDownTimer that forwards each tick's remaining milliseconds to a ProgressCallback and calls
 * its onComplete when time runs out. The callback must not be null, because every tick
 * dereferences it.
 */
package com.valsadex.qcjr.utils;

import android.os.CountDownTimer;

import com.valsadex.qcjr.callback.ProgressCallback;

/**
 * 获取验证码按钮的倒计时：每次计时回调剩余毫秒数，结束时回调 onComplete
 */
public class CountDownHelper extends CountDownTimer {

    private final ProgressCallback callback;

    public CountDownHelper(long millisInFuture, long countDownInterval, ProgressCallback callback) {
        super(millisInFuture, countDownInterval);
        this.callback = callback;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        callback.onProgress(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        callback.onComplete();
    }
}
