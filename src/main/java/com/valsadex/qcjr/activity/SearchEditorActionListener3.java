package com.valsadex.qcjr.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchEditorActionListener3 implements TextView.OnEditorActionListener{

    final StoreActivity activity;

    SearchEditorActionListener3(final StoreActivity activity){
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        //输入法 搜索
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The first search action only installs SearchSubmitListener; the query itself runs on
            // a later editor action handled by that listener.
            activity.searchEdit.setOnEditorActionListener(new SearchSubmitListener(this));
        }
        // Returning false leaves the event unconsumed, so default IME handling still runs.
        return false;
    }
}
