package com.melnenor.app.entity.material;

import com.belrovio.entity.BaseEntity;

public class MaterialCfgEntity extends BaseEntity {
    private CfgBean cfg;

    public CfgBean getCfg() {
        return cfg;
    }

    public static class CfgBean {
        private String material_top_font_color;
        private String material_top_bg_color;
        private String material_share_font_color;
        private String material_share_bg_color;
        private String material_image;
        private String material_nickname;

        public String getMaterial_top_font_color() {
            return material_top_font_color;
        }

        public String getMaterial_top_bg_color() {
            return material_top_bg_color;
        }

        public String getMaterial_share_font_color() {
            return material_share_font_color;
        }

        public String getMaterial_share_bg_color() {
            return material_share_bg_color;
        }

        public String getMaterial_image() {
            return material_image;
        }

        public String getMaterial_nickname() {
            return material_nickname;
        }
    }
}
