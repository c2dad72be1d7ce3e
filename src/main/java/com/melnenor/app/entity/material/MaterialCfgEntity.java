package com.melnenor.app.entity.material;

import android.os.Parcel;
import android.os.Parcelable;
import com.belrovio.entity.BaseEntity;

public class MaterialCfgEntity extends BaseEntity {
    private CfgBean cfg;

    public CfgBean getCfg() {
        return cfg;
    }

    public static class CfgBean implements Parcelable {
        private String material_top_font_color;
        private String material_top_bg_color;
        private String material_share_font_color;
        private String material_share_bg_color;
        private String material_image;
        private String material_nickname;

        public CfgBean() {
        }

        protected CfgBean(Parcel in) {
            material_top_font_color = in.readString();
            material_top_bg_color = in.readString();
            material_share_font_color = in.readString();
            material_share_bg_color = in.readString();
            material_image = in.readString();
            material_nickname = in.readString();
        }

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

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(material_top_font_color);
            dest.writeString(material_top_bg_color);
            dest.writeString(material_share_font_color);
            dest.writeString(material_share_bg_color);
            dest.writeString(material_image);
            dest.writeString(material_nickname);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<CfgBean> CREATOR = new Creator<CfgBean>() {
            @Override
            public CfgBean createFromParcel(Parcel in) {
                return new CfgBean(in);
            }

            @Override
            public CfgBean[] newArray(int size) {
                return new CfgBean[size];
            }
        };
    }
}
