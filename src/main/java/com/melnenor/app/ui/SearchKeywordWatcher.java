/*
 * Turns each edit of the search field into a suggestion request limited to the activity's current
 * city. Answers come back through SuggestionResultListener.
 */
package com.melnenor.app.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.baidu.mapapi.search.sug.SuggestionSearchOption;

class SearchKeywordWatcher implements TextWatcher {
    /**
     * Must be set before the watcher is attached, because afterTextChanged uses it.
     */
    LocationActivity activity;

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Trimmed, so " park " searches for "park"; an emptied field still sends a request with an
        // empty keyword.
        String keyWord = editable.toString().trim();
        String city = activity.city;
        activity.suggestionSearch.requestSuggestion((new SuggestionSearchOption()).city(city).keyword(keyWord));
    }
}
