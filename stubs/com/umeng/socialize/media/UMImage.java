// Stand-in for the Umeng share/auth SDK: the media that ShareAction hands to the platform's app.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    int resId;
    String url;

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }

    public UMImage(Context context, String url) {
        this.url = url;
    }
}
