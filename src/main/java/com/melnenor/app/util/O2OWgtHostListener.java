/*
 * Host callback that appends a fixed mini-program package path to the H5 host and passes the
 * result to the listener stored in its field.
 */
package com.melnenor.app.util;

import com.belrovio.util.BaseWebUrlHostUtils;

final class O2OWgtHostListener implements BaseWebUrlHostUtils.GetH5HostListener {
    BaseWebUrlHostUtils.GetH5UrlListener listener;

    @Override
    public void onGetH5Host(String h5Host, String loginSnapshot) {
        String fullUrl = String.format("%sminiprogram/O2O/__UNI__O2OPLUS.wgt", h5Host);
        listener.onGetH5Url(fullUrl);
    }
}
