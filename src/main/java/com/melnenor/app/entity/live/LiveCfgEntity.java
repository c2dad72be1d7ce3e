package com.melnenor.app.entity.live;

import com.belrovio.entity.BaseEntity;

public class LiveCfgEntity extends BaseEntity {
    private int live_switch;
    private int live_im_sdk_appid;
    private String live_license_url;
    private String live_license_key;

    public int getLive_switch() {
        return live_switch;
    }

    public int getLive_im_sdk_appid() {
        return live_im_sdk_appid;
    }

    public String getLive_license_url() {
        return live_license_url;
    }

    public String getLive_license_key() {
        return live_license_key;
    }
}
