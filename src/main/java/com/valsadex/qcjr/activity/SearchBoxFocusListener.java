/*
 * Click listener bound to the store screen whose only effect is switching searchEdit's cursor on;
 * nothing in it hides the cursor again.
 */
package com.valsadex.qcjr.activity;

import android.view.View;

/**
 * 点击搜索框时显示光标
 */
class SearchBoxFocusListener implements View.OnClickListener{

    final StoreActivity activity;

    SearchBoxFocusListener(final StoreActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.searchEdit.setCursorVisible(true);
    }
}
