package com.belrovio.entity.live;

import com.belrovio.entity.BaseEntity;
import java.io.Serializable;
import java.util.List;

public class VideoListEntity extends BaseEntity {
    private List<VideoInfoBean> list;

    public List<VideoInfoBean> getList() {
        return list;
    }

    public static class VideoInfoBean implements Serializable {
        private String id;
        private String videoId;
        private String file_id;
        private String name;
        private String cover_image;
        private String video_url;
        private String user_id;
        private String nickname;
        private String avatar;
        private String play_count;
        private boolean is_follow;
        private VodInfo vod_info;
        private List<LiveGoodsTypeListEntity.GoodsInfoBean> goods_list;

        public String getId() {
            return id;
        }

        public String getVideoId() {
            return videoId;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        public String getFile_id() {
            return file_id;
        }

        public void setFile_id(String file_id) {
            this.file_id = file_id;
        }

        public String getName() {
            return name;
        }

        public String getCover_image() {
            return cover_image;
        }

        public String getVideo_url() {
            return video_url;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getPlay_count() {
            return play_count;
        }

        public void setPlay_count(String play_count) {
            this.play_count = play_count;
        }

        public boolean isIs_follow() {
            return is_follow;
        }

        public void setIs_follow(boolean is_follow) {
            this.is_follow = is_follow;
        }

        public VodInfo getVod_info() {
            return vod_info;
        }

        public List<LiveGoodsTypeListEntity.GoodsInfoBean> getGoods_list() {
            return goods_list;
        }

        public static class VodInfo implements Serializable {
            private int width;
            private int height;

            public int getWidth() {
                return width;
            }

            public int getHeight() {
                return height;
            }
        }
    }
}
