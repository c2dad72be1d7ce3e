package com.belrovio.entity;

public class TBSearchImgEntity extends BaseEntity {
    private CfgBean cfg;

    public CfgBean getCfg() {
        return cfg;
    }

    public static class CfgBean {
        private String smartscan_switch;
        private String smartscan_float_text;
        private String smartscan_content;
        private String smartscan_video_course_image;
        private String smartscan_photo_course_image;

        public String getSmartscan_switch() {
            return smartscan_switch;
        }

        public String getSmartscan_float_text() {
            return smartscan_float_text;
        }

        public String getSmartscan_content() {
            return smartscan_content;
        }

        public String getSmartscan_video_course_image() {
            return smartscan_video_course_image;
        }

        public String getSmartscan_photo_course_image() {
            return smartscan_photo_course_image;
        }
    }
}
