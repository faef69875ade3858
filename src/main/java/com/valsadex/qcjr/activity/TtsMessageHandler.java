/*
 * Handler that logs TTS playback messages for ToTargetActivity: what 1 marks start, what 2 marks
 * end, and any other value is ignored.
 */
package com.valsadex.qcjr.activity;

import android.os.Handler;
import android.os.Message;

import com.valsadex.qcjr.utils.LogUtils;

// 百度导航 TTS 播放状态处理器
class TtsMessageHandler extends Handler {
    final ToTargetActivity activity;

    TtsMessageHandler(ToTargetActivity activity) {
        // The no-argument Handler constructor binds to the Looper of the creating thread, so this
        // must be built on a thread that has one.
        super();
        this.activity = activity;
    }

    public void handleMessage(Message message) {
        switch (message.what) {
            default:
                break;

            case 1:
                LogUtils.log("ToTargetActivity", "Handler : TTS play start");
                break;

            case 2:
                LogUtils.log("ToTargetActivity", "Handler : TTS play end");
                break;
        }
    }
}
