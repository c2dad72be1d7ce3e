package com.belrovio.entity;

import java.io.Serializable;

public class VideoInfoBean implements Serializable {
    private String isVideo;
    private String link;
    private String firstImg;

    public VideoInfoBean(String isVideo, String link, String firstImg) {
        this.isVideo = isVideo;
        this.link = link;
        this.firstImg = firstImg;
    }

    public String getIsVideo() {
        return isVideo;
    }

    public String getLink() {
        return link;
    }
}
