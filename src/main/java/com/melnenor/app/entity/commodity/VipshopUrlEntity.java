package com.melnenor.app.entity.commodity;

import com.belrovio.entity.BaseEntity;

public class VipshopUrlEntity extends BaseEntity {
    private VipUrlInfo urlInfo;

    public VipUrlInfo getUrlInfo() {
        return urlInfo;
    }

    public static class VipUrlInfo {
        private String small_original_id;
        private String small_path;
        private String url;
        private String deeplinkUrl;
        private String longUrl;

        public String getSmall_original_id() {
            return small_original_id;
        }

        public String getSmall_path() {
            return small_path;
        }

        public String getUrl() {
            return url;
        }

        public String getDeeplinkUrl() {
            return deeplinkUrl;
        }

        public String getLongUrl() {
            return longUrl;
        }
    }
}
