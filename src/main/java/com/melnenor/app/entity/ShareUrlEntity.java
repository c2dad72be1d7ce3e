/*
 * Carries five share-related strings, each with a plain getter and setter and no checks; unlike
 * most entities in this package it does not extend BaseEntity.
 */
package com.melnenor.app.entity;

public class ShareUrlEntity {

    private String shopWebUrl;
    private String shorUrl;
    private String tbPwd;
    /**
     * small_original_id and small_path are read and written independently; nothing here keeps them
     * set together.
     */
    private String small_original_id;
    private String small_path;

    public String getSmall_path() {
        return small_path;
    }

    public void setSmall_path(String small_path) {
        this.small_path = small_path;
    }

    public String getSmall_original_id() {
        return small_original_id;
    }

    public void setSmall_original_id(String small_original_id) {
        this.small_original_id = small_original_id;
    }

    public String getShopWebUrl() {
        return shopWebUrl;
    }

    public void setShopWebUrl(String shopWebUrl) {
        this.shopWebUrl = shopWebUrl;
    }

    public String getShorUrl() {
        return shorUrl;
    }

    public void setShorUrl(String shorUrl) {
        this.shorUrl = shorUrl;
    }

    public String getTbPwd() {
        return tbPwd;
    }

    public void setTbPwd(String tbPwd) {
        this.tbPwd = tbPwd;
    }
}
