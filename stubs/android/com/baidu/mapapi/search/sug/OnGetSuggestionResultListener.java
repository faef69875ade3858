// Stand-in for OnGetSuggestionResultListener of Baidu's map SDK.
package com.baidu.mapapi.search.sug;

public interface OnGetSuggestionResultListener {
    void onGetSuggestionResult(SuggestionResult result);
}
