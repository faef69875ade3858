/*
 * Turns countdown callbacks into states of the activity's get-code button: each progress tick
 * shows the remaining whole seconds and blocks clicks, and completion shows a retry label and
 * unblocks it.
 */
package com.valsadex.qcjr.activity;

import com.valsadex.qcjr.callback.ProgressCallback;

class AddBankCardCountdown implements ProgressCallback{

    //准备内部持有外部变量的引用
    final AddBankCardActivity activity;

    AddBankCardCountdown(AddBankCardActivity activity){
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        activity.getCodeButton.setText("点击重新获取");
        activity.getCodeButton.setClickable(true);
    }

    @Override
    public void onProgress(long progress) {
        // Integer division drops the remainder, so a progress of 59999 shows "59秒".
        activity.getCodeButton.setText(progress / 1000+"秒");
        activity.getCodeButton.setClickable(false);
    }
}
