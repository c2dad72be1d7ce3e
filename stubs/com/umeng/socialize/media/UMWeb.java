// Stand-in for the Umeng share/auth SDK: the media that ShareAction hands to the platform's app.
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {
    public UMWeb(String url) {
        this.url = url;
    }
}
