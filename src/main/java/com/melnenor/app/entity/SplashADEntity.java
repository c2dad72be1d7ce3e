/*
 * Carries launch-ad settings on top of BaseEntity: an ad type, a status, two image strings, an
 * interval and a RouteInfoBean in native_extends. Only plain getters and setters exist; the ints
 * read 0 until set, and the block comment below shows sample values, not defaults.
 */
package com.melnenor.app.entity;

import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.common.RouteInfoBean;

public class SplashADEntity extends BaseEntity {

    /**
     * native_ad_type_android : 2
     * native_status : 0
     * native_launch1_image :
     * native_launch6_image :
     * native_interval : 3
     */

    private int native_ad_type_android;
    /**
     * The sample above shows 0 here; since an unset int is also 0, a missing value and an explicit
     * 0 look the same to callers.
     */
    private int native_status;
    private String native_launch1_image;
    private String native_launch6_image;
    /**
     * Primitive int, so a missing value reads 0 while the sample shows 3; this class fixes no unit
     * for it.
     */
    private int native_interval;
    /**
     * Absent from the sample above; a RouteInfoBean that stays null when not provided, so check it
     * before reading.
     */
    private RouteInfoBean native_extends;

    public int getNative_ad_type_android() {
        return native_ad_type_android;
    }

    public void setNative_ad_type_android(int native_ad_type_android) {
        this.native_ad_type_android = native_ad_type_android;
    }

    public int getNative_status() {
        return native_status;
    }

    public void setNative_status(int native_status) {
        this.native_status = native_status;
    }

    public String getNative_launch1_image() {
        return native_launch1_image;
    }

    public void setNative_launch1_image(String native_launch1_image) {
        this.native_launch1_image = native_launch1_image;
    }

    public String getNative_launch6_image() {
        return native_launch6_image;
    }

    public void setNative_launch6_image(String native_launch6_image) {
        this.native_launch6_image = native_launch6_image;
    }

    public int getNative_interval() {
        return native_interval;
    }

    public void setNative_interval(int native_interval) {
        this.native_interval = native_interval;
    }

    public RouteInfoBean getNative_extends() {
        return native_extends;
    }

    public void setNative_extends(RouteInfoBean native_extends) {
        this.native_extends = native_extends;
    }


}
