/*
 * Key listener for a TradeActivity dialog that logs every key event it sees.
 */
package com.valsadex.qcjr.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.valsadex.qcjr.utils.LogUtils;

// 键盘按键监听事件
class TradeKeyListener implements android.content.DialogInterface.OnKeyListener {
    final TradeActivity activity;

    TradeKeyListener(TradeActivity activity) {
        this.activity = activity;
    }

    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        boolean flag;
        // Returning true consumes the first Back press so the dialog stays open; repeated Back
        // events and all other keys return false and get default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            LogUtils.log(TradeActivity.logTag, "11111111111");
            flag = true;
        } else {
            LogUtils.log(TradeActivity.logTag, "222222222");
            flag = false;
        }
        return flag;
    }
}
