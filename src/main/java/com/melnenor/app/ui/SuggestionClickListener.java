/*
 * Saves a tapped suggestion as the app-wide user location, announces it with a CheckedLocation
 * event and closes the location screen.
 */
package com.melnenor.app.ui;

import com.baidu.mapapi.search.sug.SuggestionResult;
import com.belrovio.entity.eventbus.CheckedLocation;
import com.belrovio.manager.EventBusManager;
import com.melnenor.app.AppConstants;
import com.melnenor.app.ui.location.adapter.LocationResultAdapter;

class SuggestionClickListener implements LocationResultAdapter.OnItemClickListener {
    LocationActivity activity;

    @Override
    public void onItemClick(SuggestionResult.SuggestionInfo suggestion) {
        // A suggestion without a point is ignored, and the screen stays open.
        if (suggestion.getPt() == null) {
            return;
        }
        // Reset to empty instead of keeping the city code of an earlier choice, since the
        // suggestion supplies none.
        AppConstants.UserLocation.cityCode = "";
        AppConstants.UserLocation.address = suggestion.getAddress();
        AppConstants.UserLocation.longitude = suggestion.getPt().longitude;
        AppConstants.UserLocation.latitude = suggestion.getPt().latitude;
        EventBusManager.getInstance().post(new CheckedLocation(true));
        activity.finish();
    }
}
