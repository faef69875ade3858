package com.valsadex.qcjr.fragment;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchEditorActionListener2 implements TextView.OnEditorActionListener {
    final HomeFragment fragment;

    SearchEditorActionListener2(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // On the search action, installs a new SearchEditorActionListener on the box. Returning
        // false leaves the event to the default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                fragment.searchEdit.setOnEditorActionListener(new SearchEditorActionListener(this));
        }
        return false;
    }
}
