/*
 * Holds a top banner setting made of an int switch, an image string and a RouteInfoBean read from
 * the JSON key "extends".
 */
package com.melnenor.app.entity.comm;

import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.common.RouteInfoBean;
import com.google.gson.annotations.SerializedName;

public class SearchBannerEntity extends BaseEntity {

    private int topbanner_switch;
    private String topbanner_image;
    @SerializedName("extends")
    private RouteInfoBean extendsX;

    public int getTopbanner_switch() {
        return topbanner_switch;
    }

    public void setTopbanner_switch(int topbanner_switch) {
        this.topbanner_switch = topbanner_switch;
    }

    public String getTopbanner_image() {
        return topbanner_image;
    }

    public void setTopbanner_image(String topbanner_image) {
        this.topbanner_image = topbanner_image;
    }

    public RouteInfoBean getExtendsX() {
        return extendsX;
    }

    public void setExtendsX(RouteInfoBean extendsX) {
        this.extendsX = extendsX;
    }


}
