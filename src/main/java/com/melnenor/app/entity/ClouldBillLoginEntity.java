package com.melnenor.app.entity;

import com.belrovio.entity.BaseEntity;

public class ClouldBillLoginEntity extends BaseEntity {
    private WechatBean wechat;

    public WechatBean getWechat() {
        return wechat;
    }

    public static class WechatBean {
        private boolean is_login;

        public boolean isIs_login() {
            return is_login;
        }
    }
}
