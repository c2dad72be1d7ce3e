/*
 * Holds two link strings, kweb_url and long_url, on top of BaseEntity; each has a plain getter and
 * setter and nothing keeps the two consistent.
 */
package com.melnenor.app.entity;

import com.belrovio.entity.BaseEntity;

public class ShopShareUrlEntity extends BaseEntity {

    private String kweb_url;
    private String long_url;

    public String getKweb_url() {
        return kweb_url;
    }

    public void setKweb_url(String kweb_url) {
        this.kweb_url = kweb_url;
    }

    public String getLong_url() {
        return long_url;
    }

    public void setLong_url(String long_url) {
        this.long_url = long_url;
    }
}
