// Stand-in for the Baidu Map search service (no server here): queries answer from the small list of places in core/Places.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.Places;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        // 给定坐标 2 公里内最近的地点的地址；坐标照原样给回
        Places.Place p = option.location == null ? null : Places.nearest(option.location, 2000);
        if (listener != null) {
            listener.onGetReverseGeoCodeResult(new ReverseGeoCodeResult(option.location, p == null ? null : p.address, p == null ? 0 : p.cityCode));
        }
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
