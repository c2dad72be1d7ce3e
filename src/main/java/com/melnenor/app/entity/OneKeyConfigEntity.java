package com.melnenor.app.entity;

import com.belrovio.entity.BaseEntity;

public class OneKeyConfigEntity extends BaseEntity {
    private CfgBean cfg;

    public CfgBean getCfg() {
        return cfg;
    }

    public static class CfgBean {
        private int direct_login_switch;
        private String direct_android_appsecret;

        public int getDirect_login_switch() {
            return direct_login_switch;
        }

        public String getDirect_android_appsecret() {
            return direct_android_appsecret;
        }
    }
}
