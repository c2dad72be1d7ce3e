// Stand-in for the Umeng share/auth SDK: the media that ShareAction hands to the platform's app.
package com.umeng.socialize.media;

public abstract class BaseMediaObject {
    public String title;
    public String description;
    public String url;
    UMImage thumb;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
