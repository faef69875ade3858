/*
 * TTS play-state listener for ToTargetActivity that only logs: playStart logs a start line, while
 * playEnd logs just the listener name.
 */
package com.valsadex.qcjr.activity;

import com.baidu.navisdk.adapter.BaiduNaviManager;
import com.valsadex.qcjr.utils.LogUtils;

// 百度导航 TTS 播放状态监听器
class TtsPlayStateCallback implements BaiduNaviManager.TTSPlayStateListener {
    final ToTargetActivity activity;

    TtsPlayStateCallback(ToTargetActivity activity) {
        this.activity = activity;
    }

    public void playEnd() {
        LogUtils.log("ToTargetActivity", "TTSPlayStateListener");
    }

    public void playStart() {
        LogUtils.log("ToTargetActivity", "TTSPlayStateListener : TTS play start");
    }
}
