/*
 * Shows the cursor when the search box is tapped; picking a city hides it again.
 */
package com.valsadex.qcjr.fragment;

import android.view.View;

/**
 * 输入框的点击事件--->可以显示光标
 *
 */
class SearchFocusClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    SearchFocusClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
                    fragment.searchEdit.setCursorVisible(true);
    }
}
