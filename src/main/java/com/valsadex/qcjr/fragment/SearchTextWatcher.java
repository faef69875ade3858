package com.valsadex.qcjr.fragment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * When the home search box is cleared, drops the search key and reloads the shops.
 */
class SearchTextWatcher implements TextWatcher {
    final HomeFragment fragment;

    SearchTextWatcher(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // This runs only when the box becomes empty while a key is set. A cleared box reloads once
        // and not on every later edit.
        if (s.length() == 0 && fragment.shopRequest.key != null) {
            fragment.shopRequest.key = null;
            fragment.loadShops();
        }
    }
}
