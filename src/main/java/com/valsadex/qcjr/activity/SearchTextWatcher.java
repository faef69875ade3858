package com.valsadex.qcjr.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * While the shop's search box holds text, shows the cancel button in place of the style switch;
 * cancelSearch turns both back.
 */
class SearchTextWatcher implements TextWatcher {
    final StoreActivity activity;

    SearchTextWatcher(StoreActivity activity) {
        this.activity = activity;
    }

    /**
     * Only afterTextChanged does anything.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Emptying the box does not undo this; the buttons stay swapped until reset elsewhere.
        if (s.length() > 0) {
            activity.cancelButton.setVisibility(View.VISIBLE);
            activity.changeStyleImage.setVisibility(View.GONE);
        }
    }
}
