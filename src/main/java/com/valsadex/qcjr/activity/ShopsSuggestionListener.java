/*
 * Receives suggestion search results and collects each suggestion key into a local list. A null
 * result or a null suggestion list returns at once.
 */
package com.valsadex.qcjr.activity;

import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;

import java.util.ArrayList;

class ShopsSuggestionListener implements OnGetSuggestionResultListener {

    final ShopsSelectLocationActivity activity;
    ShopsSuggestionListener(ShopsSelectLocationActivity shopsSelectLocationActivity) {
        this.activity = shopsSelectLocationActivity;

    }
    @Override
    public void onGetSuggestionResult(SuggestionResult res) {
        if (res == null || res.getAllSuggestions() == null) {
            return;
        }
        ArrayList<String> suggest = new ArrayList<String>();
        for (SuggestionResult.SuggestionInfo info : res.getAllSuggestions()) {

            // Entries without a key are skipped.
            if (info.key != null) {
                suggest.add(info.key);
            }
        }
    }
}
