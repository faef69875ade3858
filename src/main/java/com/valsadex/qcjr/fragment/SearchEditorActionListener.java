/*
 * Editor action handler for the home search box. A non-empty query hides the keyboard, becomes the
 * shop request key and triggers loadShops; an empty query shows a toast instead.
 */
package com.valsadex.qcjr.fragment;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

class SearchEditorActionListener  implements TextView.OnEditorActionListener {
    final HomeSearchEditorActionListener owner;

    SearchEditorActionListener(HomeSearchEditorActionListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (this.owner.fragment.searchEdit.getText().toString().length() != 0) {
            // The keyboard is hidden only when some view has focus, because the window token is
            // taken from that view.
            if (this.owner.fragment.getActivity().getCurrentFocus() != null) {
                ((InputMethodManager) this.owner.fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.owner.fragment.getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            // Once key is set, an empty search result makes HotShopSubscriber show the back page
            // instead of the no-data page.
            this.owner.fragment.shopRequest.key = this.owner.fragment.searchEdit.getText().toString();
            this.owner.fragment.loadShops();
        } else {
            Toast.makeText(this.owner.fragment.getActivity(), "输入不能为空", Toast.LENGTH_SHORT).show();
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false;
    }
}
