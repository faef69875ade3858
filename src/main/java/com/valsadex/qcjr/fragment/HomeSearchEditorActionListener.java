package com.valsadex.qcjr.fragment;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * Editor listener of the home search box; only the search action is handled.
 */
class HomeSearchEditorActionListener implements TextView.OnEditorActionListener {
    final HomeFragment fragment;

    HomeSearchEditorActionListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A new SearchEditorActionListener is built for each search action and takes this listener as
     * its argument.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // On the search action, runs the search of SearchEditorActionListener. Returning
        // false leaves the event to the default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                return new SearchEditorActionListener(this).onEditorAction(v, actionId, event);
        }
        return false;
    }
}
