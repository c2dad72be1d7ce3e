package com.melnenor.app.entity.user;

import com.belrovio.entity.BaseEntity;

public class RegisterConfigEntity extends BaseEntity {
    private Cfg cfg;

    public Cfg getCfg() {
        return cfg;
    }

    public static class Cfg {
        private String invite_method;
        private String invite_require_code;

        public String getInvite_method() {
            return invite_method;
        }

        public String getInvite_require_code() {
            return invite_require_code;
        }
    }
}
