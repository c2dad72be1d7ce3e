package com.melnenor.app.entity;

import com.belrovio.entity.BaseEntity;
import java.util.List;

public class XiaoManConfigEntity extends BaseEntity {
    private String android_app_key;
    private String android_app_secret;
    private List<PlaceInfoBean> place_info;

    public String getAndroid_app_key() {
        return android_app_key;
    }

    public String getAndroid_app_secret() {
        return android_app_secret;
    }

    public List<PlaceInfoBean> getPlace_info() {
        return place_info;
    }

    public static class PlaceInfoBean {
        private String android_place_id;

        public String getAndroid_place_id() {
            return android_place_id;
        }
    }
}
