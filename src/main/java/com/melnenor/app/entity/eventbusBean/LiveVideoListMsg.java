package com.melnenor.app.entity.eventbusBean;

import java.util.List;

public class LiveVideoListMsg {
    private int pageNum;
    private boolean success;
    private List<VideoInfoBean> list;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setList(List<VideoInfoBean> list) {
        this.list = list;
    }

    public static class VideoInfoBean {
        private String isVideo;
        private String link;
        private String cover_image;
        private String avatar;
        private String nickname;
        private String name;
        private String play_count;
        private String vod_info;
        private String video_url;
        private String user_id;
        private String file_id;
        private String id;
        private boolean is_follow;
        private String goods_list;
        private String videoId;

        public String getIsVideo() {
            return isVideo;
        }

        public String getLink() {
            return link;
        }

        public String getCover_image() {
            return cover_image;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getName() {
            return name;
        }

        public String getPlay_count() {
            return play_count;
        }

        public String getVod_info() {
            return vod_info;
        }

        public String getVideo_url() {
            return video_url;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getFile_id() {
            return file_id;
        }

        public String getId() {
            return id;
        }

        public boolean isIs_follow() {
            return is_follow;
        }

        public void setIs_follow(boolean is_follow) {
            this.is_follow = is_follow;
        }

        public String getGoods_list() {
            return goods_list;
        }

        public String getVideoId() {
            return videoId;
        }

        public static class VodInfo {
        }
    }
}
