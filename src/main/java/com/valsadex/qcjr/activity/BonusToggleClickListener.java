/*
 * On click, hides hintLayout and shows amountEdit in BonusToMoneyActivity so an amount can be
 * typed.
 */
package com.valsadex.qcjr.activity;

import android.view.View;

// 隐藏提示布局并显示金额输入框
class BonusToggleClickListener implements View.OnClickListener {
    final BonusToMoneyActivity activity;

    BonusToggleClickListener(BonusToMoneyActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.hintLayout.setVisibility(View.GONE);
        activity.amountEdit.setVisibility(View.VISIBLE);
    }
}
