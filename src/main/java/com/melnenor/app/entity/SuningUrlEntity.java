/*
 * Holds ten link and code strings on top of BaseEntity, with one getter and setter each and no
 * logic.
 */
package com.melnenor.app.entity;

import com.belrovio.entity.BaseEntity;

public class SuningUrlEntity extends BaseEntity{

    /**
     * Several link fields sit side by side, deeplinkUrl, wapExtendUrl and pcExtendUrl; nothing in
     * this class picks between them, so the caller decides which to use and must handle any of
     * them being null.
     */
    private String deeplinkUrl;
    private String commCode;
    private String adBookId;
    private String mertCode;
    private String appId;
    /**
     * spPageUrl and spType are independent fields; nothing here requires one when the other is
     * set.
     */
    private String spPageUrl;
    private String spType;
    private String wapExtendUrl;
    /**
     * isSupportBySp is a String, not a boolean, so a test on it must compare text and handle null;
     * its getter follows the field name rather than the usual boolean isX form.
     */
    private String isSupportBySp;
    private String pcExtendUrl;

    public String getDeeplinkUrl() {
        return deeplinkUrl;
    }

    public void setDeeplinkUrl(String deeplinkUrl) {
        this.deeplinkUrl = deeplinkUrl;
    }

    public String getCommCode() {
        return commCode;
    }

    public void setCommCode(String commCode) {
        this.commCode = commCode;
    }

    public String getAdBookId() {
        return adBookId;
    }

    public void setAdBookId(String adBookId) {
        this.adBookId = adBookId;
    }

    public String getMertCode() {
        return mertCode;
    }

    public void setMertCode(String mertCode) {
        this.mertCode = mertCode;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getSpPageUrl() {
        return spPageUrl;
    }

    public void setSpPageUrl(String spPageUrl) {
        this.spPageUrl = spPageUrl;
    }

    public String getSpType() {
        return spType;
    }

    public void setSpType(String spType) {
        this.spType = spType;
    }

    public String getWapExtendUrl() {
        return wapExtendUrl;
    }

    public void setWapExtendUrl(String wapExtendUrl) {
        this.wapExtendUrl = wapExtendUrl;
    }

    public String getIsSupportBySp() {
        return isSupportBySp;
    }

    public void setIsSupportBySp(String isSupportBySp) {
        this.isSupportBySp = isSupportBySp;
    }

    public String getPcExtendUrl() {
        return pcExtendUrl;
    }

    public void setPcExtendUrl(String pcExtendUrl) {
        this.pcExtendUrl = pcExtendUrl;
    }
}
