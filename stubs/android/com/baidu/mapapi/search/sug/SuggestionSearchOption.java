// Stand-in for SuggestionSearchOption of Baidu's map SDK: the typed text to complete. The stand-in
// suggests the text itself, so the city is not kept.
package com.baidu.mapapi.search.sug;

public class SuggestionSearchOption {
    String keyword;

    public SuggestionSearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public SuggestionSearchOption city(String city) {
        return this;
    }
}
