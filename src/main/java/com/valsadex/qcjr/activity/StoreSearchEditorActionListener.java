/*
 * Editor-action listener for the store search box that passes only the search key's action to a
 * new SearchSubmitListener, which reads the activity through this object's activity field.
 */
package com.valsadex.qcjr.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class StoreSearchEditorActionListener implements TextView.OnEditorActionListener{

    final StoreActivity activity;

    StoreSearchEditorActionListener(final StoreActivity activity){
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        //输入法 搜索
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The query itself is run by SearchSubmitListener.
            return new SearchSubmitListener(this).onEditorAction(v, actionId, event);
        }
        // Any other action returns false and is left unhandled here.
        return false;
    }
}
