package com.melnenor.app.entity.commodity;

import com.belrovio.entity.BaseEntity;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

public class CommodityBulletScreenEntity extends BaseEntity {
    private List<BulletScreenInfo> data;

    public List<BulletScreenInfo> getData() {
        return data;
    }

    public static class BulletScreenInfo implements MultiItemEntity {
        private String content;
        private int type;
        private String avatar;
        private String nickname;
        private String msg;

        public String getContent() {
            return content;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getMsg() {
            return msg;
        }

        @Override
        public int getItemType() {
            return type;
        }
    }
}
