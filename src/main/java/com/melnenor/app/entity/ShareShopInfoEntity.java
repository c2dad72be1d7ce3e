/*
 * Holds a shop link and two tip texts as strings on top of BaseEntity, with one getter and setter
 * per field and no other logic.
 */
package com.melnenor.app.entity;

import com.belrovio.entity.BaseEntity;

public class ShareShopInfoEntity extends BaseEntity {

    /**
     * kweb_shop_setting_tip :
     * kweb_shop_tip : 店铺装修  ·  个性海报
     */

    private String kweb_url;
    private String kweb_shop_setting_tip;
    private String kweb_shop_tip;

    /**
     * All three fields start null and change only through their setters or direct filling; no
     * method checks or combines them.
     */
    public String getKweb_url() {
        return kweb_url;
    }

    public void setKweb_url(String kweb_url) {
        this.kweb_url = kweb_url;
    }

    public String getKweb_shop_setting_tip() {
        return kweb_shop_setting_tip;
    }

    public void setKweb_shop_setting_tip(String kweb_shop_setting_tip) {
        this.kweb_shop_setting_tip = kweb_shop_setting_tip;
    }

    public String getKweb_shop_tip() {
        return kweb_shop_tip;
    }

    public void setKweb_shop_tip(String kweb_shop_tip) {
        this.kweb_shop_tip = kweb_shop_tip;
    }
}
