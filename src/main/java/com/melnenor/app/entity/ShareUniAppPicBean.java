/*
 * Pairs an image address with a platform type, both plain strings with a getter and setter each
 * and no checks on either.
 */
package com.melnenor.app.entity;

public class ShareUniAppPicBean {

    private String imgUrl;
    private String platformType;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getPlatformType() {
        return platformType;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }
}
