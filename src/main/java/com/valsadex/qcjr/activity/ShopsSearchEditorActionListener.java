/*
 * Runs a POI search limited to the activity's city when the keyboard's search action fires on the
 * search box, after first dropping focus and hiding the keyboard.
 */
package com.valsadex.qcjr.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.baidu.mapapi.search.poi.PoiCitySearchOption;

class ShopsSearchEditorActionListener implements TextView.OnEditorActionListener {


    final ShopsSelectLocationActivity activity;
    ShopsSearchEditorActionListener(ShopsSelectLocationActivity shopsSelectLocationActivity) {
        this.activity = shopsSelectLocationActivity;

    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            //搜索框处于焦点时，回车键 隐藏软键盘
            activity. searchEdit.clearFocus();
            activity. hideSoftInput( activity.searchEdit);
            String key = activity. searchEdit.getText().toString().trim();
            // Input that is blank after trimming starts no search. pendingSelect is set only when
            // a search is actually sent, and that search asks for page index 0.
            if(!TextUtils.isEmpty(key)){
                activity. pendingSelect = true;
                activity. poiSearch.searchInCity(new PoiCitySearchOption().city(activity. city).keyword(key).pageNum(0));
            }

        }

        // Returning false lets the default editor handling run as well, for the search action and
        // for every other action.
        return false;
    }
}
