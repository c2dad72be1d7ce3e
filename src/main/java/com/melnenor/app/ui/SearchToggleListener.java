/*
 * Shows or hides the search panel on each tap of the title-bar action. It switches the title and
 * the action text between search and location mode and moves the focus and the soft keyboard along
 * with the panel.
 */
package com.melnenor.app.ui;

import android.view.View;

import com.belrovio.util.KeyboardUtils;

class SearchToggleListener implements View.OnClickListener {
    LocationActivity activity;

    @Override
    public void onClick(View v) {
        // Flips the state: VISIBLE becomes GONE, and anything else, GONE or INVISIBLE, becomes
        // VISIBLE.
        int vis = activity.location_search_layout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        activity.location_search_layout.setVisibility(vis);
        if (vis == View.VISIBLE) {
            activity.titleBar.setTitle("搜索");
            activity.titleBar.setActionText("关闭搜索");
            activity.location_et_search.requestFocus(activity.location_et_search.getText().length());
            KeyboardUtils.showSoftInput(activity.location_et_search);
        } else {
            activity.titleBar.setTitle("定位");
            activity.titleBar.setActionText("搜索");
            activity.location_et_search.clearFocus();
            KeyboardUtils.hideSoftInput(activity.location_et_search);

        }
    }
}
