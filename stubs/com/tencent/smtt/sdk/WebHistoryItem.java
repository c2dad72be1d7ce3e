// Stand-in for the Tencent X5 (TBS) browser SDK: no X5 kernel here; hands on to the platform android.webkit classes.
package com.tencent.smtt.sdk;

public class WebHistoryItem {
    private final android.webkit.WebHistoryItem item;

    WebHistoryItem(android.webkit.WebHistoryItem item) {
        this.item = item;
    }

    public String getUrl() {
        return item.getUrl();
    }
}
