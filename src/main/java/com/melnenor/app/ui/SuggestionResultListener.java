/*
 * Forwards every suggestion in a search answer to the list adapter.
 */
package com.melnenor.app.ui;

import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.melnenor.app.ui.location.adapter.LocationResultAdapter;

import java.util.List;

class SuggestionResultListener implements OnGetSuggestionResultListener {
    LocationResultAdapter adapter;

    @Override
    public void onGetSuggestionResult(SuggestionResult result) {
        List<SuggestionResult.SuggestionInfo> resultList = result.getAllSuggestions();
        // A null list leaves the adapter showing its previous suggestions.
        if (resultList != null) {
            adapter.setSuggestions(resultList);
        }
    }
}
